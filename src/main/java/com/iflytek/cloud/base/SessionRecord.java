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
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  /** Puts a number; with boolparam false a key already there keeps its value. */
  public void put(String paramString1, long parms, boolean boolparam)
  {
    try
    {
      if (boolparam || !this.params.has(paramString1)) {
        this.params.put(paramString1, parms);
      }
    }
    catch (JSONException localException)
    {
      localException.printStackTrace();
    }
  }

  public void put(String paramString1, String paramString2, boolean boolparam)
  {
    try
    {
      if (boolparam || !this.params.has(paramString1)) {
        this.params.put(paramString1, paramString2);
      }
    }
    catch (JSONException localException)
    {
      localException.printStackTrace();
    }
  }

  /** Names the session and starts its clock. */
  public void setName(String paramString)
  {
    put("sub", paramString, true);
    this.startTime = System.currentTimeMillis();
  }

  /** Keeps the session's parameters, each under its own key. */
  public void setParams(com.iflytek.cloud.params.SessionParams paramSessionParams)
  {
    for (java.util.Map.Entry<String, String> entry : paramSessionParams.toMap().entrySet()) {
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
