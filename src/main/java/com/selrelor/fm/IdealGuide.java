package com.selrelor.fm;

import android.app.Activity;

public class IdealGuide extends Activity {
}
