// Stand-in for the Tencent GDT SDK: only what this project names; no ad service is contacted.
package com.qq.e.comm.pi;

public class ACTD {
}
