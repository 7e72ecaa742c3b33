package com.pelmevex.myanmarfontdeveloper.hello;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

/**
 * The launcher: opens the main screen and leaves the back stack.
 */
public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, A100.class));
        finish();
    }
}
