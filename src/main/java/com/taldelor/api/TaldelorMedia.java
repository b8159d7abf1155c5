package com.taldelor.api;

import java.io.Serializable;

/**
 * A media file: its local path, the path of its converted copy and its address.
 */
public class TaldelorMedia implements Serializable {
	private static final long serialVersionUID = 1L;
	private String path;
	private String pathEx;
	private String url;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPathEx() {
		return pathEx;
	}

	public void setPathEx(String pathEx) {
		this.pathEx = pathEx;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
