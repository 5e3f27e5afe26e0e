/*
 * Shows a privacy-policy consent screen and skips straight to AppActivity once consent was given
 * before. Consent is held in Constant.isFirst. resume() loads it from preferences on create and on
 * every resume, and pause() writes it back on every pause. Pressing the button sets the flag,
 * opens AppActivity and finishes, and the pause that follows stores true so the next launch skips
 * this screen.
 */
package com.norvinia.game.hyderabad_traindriving;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class PolicyMain extends Activity {
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.policy_activity);
		
		// Must run before the check below, or a cold start would see only the in-memory default of
		// false.
		resume() ;
		if (Constant.isFirst == true) {
			Intent intent = new Intent(this, AppActivity.class);
			startActivity(intent);
			finish();
		}

        // Opens the full policy page without changing the consent flag.
        TextView textview = findViewById(R.id.txtLostpassword);
         textview.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

               Intent intent = new Intent(PolicyMain.this,
                       PolicyActivity.class);
                startActivity(intent);


            }
        });

        Button login_btn = findViewById(R.id.btnFoo);

        login_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

				// Set before finish() so the following onPause persists it.
				Constant.isFirst = true ;
                Intent intent = new Intent(PolicyMain.this, AppActivity.class);
                startActivity(intent);

                finish();

            }
        });


        
        
        
}  
	@Override
	public void onPause() {
		pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		resume();
		super.onResume();
	}

	void pause() {

		SharedPreferences.Editor sharedPreferences = getSharedPreferences("XX",
				Context.MODE_PRIVATE).edit();
		sharedPreferences.putBoolean("statescan", Constant.isFirst);
		sharedPreferences.commit();
	}

	void resume() {
		SharedPreferences sharedPreferences = getSharedPreferences("XX",
				Context.MODE_PRIVATE);
		// Falls back to the in-memory value, so a missing key leaves the flag unchanged.
		Constant.isFirst = sharedPreferences.getBoolean("statescan",
				Constant.isFirst);
	}
}
