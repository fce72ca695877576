// Stand-in for the vendor stencil base activity: an AppCompatActivity that names its page.
package com.tuyasmart.stencil.base.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public abstract String getPageName();
}
