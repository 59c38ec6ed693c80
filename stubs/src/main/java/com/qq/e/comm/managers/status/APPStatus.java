// Stand-in for the Tencent GDT SDK: only what this project names; no ad service is contacted.
package com.qq.e.comm.managers.status;

public class APPStatus {
    public String getAPPID() {
        return null;
    }
}
