// Stand-in for the myTarget SDK: only what this project names; no ad service is contacted.
package com.my.target.common;

public class MyTargetManager {
}
