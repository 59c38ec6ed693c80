// Stand-in for the FIVE SDK: only what this project names; no ad service is contacted.
package com.five_corp.ad;

public class AdActivity {
}
