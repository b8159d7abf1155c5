package com.iflytek.cloud.base;

import com.ali.fixHelper;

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

  public native void put(String paramString1, long parms, boolean boolparam);

  public native void put(String paramString1, String paramString2, boolean boolparam);

  public native void setName(String paramString);

  public native void setParams(com.iflytek.cloud.params.SessionParams paramSessionParams);

  public native String toJson();
}
