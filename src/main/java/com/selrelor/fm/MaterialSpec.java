package com.selrelor.fm;

import android.app.Activity;

public class MaterialSpec extends Activity {
}
