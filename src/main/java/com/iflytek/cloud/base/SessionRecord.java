package com.iflytek.cloud.base;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionRecord
{
  long endTime;
  JSONObject params;
  long startTime;

  static
  {
    fixHelper.fixfunc(new int[]{819, 820, 821, 822, 823, 824});
  }
  
  public SessionRecord()
  {
    try
    {
      this.params = new JSONObject();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /** Puts a number; with overwrite false a key already there keeps its value. */
  public void put(String key, long value, boolean overwrite)
  {
    try
    {
      if (overwrite || !this.params.has(key)) {
        this.params.put(key, value);
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  public void put(String key, String value, boolean overwrite)
  {
    try
    {
      if (overwrite || !this.params.has(key)) {
        this.params.put(key, value);
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  /** Names the session and starts its clock. */
  public void setName(String name)
  {
    put("sub", name, true);
    this.startTime = System.currentTimeMillis();
  }

  /** Keeps the session's parameters, each under its own key. */
  public void setParams(com.iflytek.cloud.params.SessionParams sessionParams)
  {
    for (java.util.Map.Entry<String, String> entry : sessionParams.toMap().entrySet()) {
      put(entry.getKey(), entry.getValue(), true);
    }
  }

  /** The record with its duration in ms: the clock stops at the first call. */
  public String toJson()
  {
    if (this.endTime == 0) {
      this.endTime = System.currentTimeMillis();
    }
    put("duration", this.endTime - this.startTime, true);
    return this.params.toString();
  }
}
