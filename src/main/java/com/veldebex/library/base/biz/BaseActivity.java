/*
 * Base activity type extending AppCompatActivity, adding no members of its own.
 */
package com.veldebex.library.base.biz;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
