package com.bradator.wifiiikeyyy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import app.wifi.AdsInitializer;
import app.wifi.NoOpClickListener;
import app.wifi.WifiSettingsClickListener;

import f.g_2;

import g2.e_2;
import g2.f_2;
import g2.i_2;

/**
 * Home screen: a width-fitted banner, a prompt when Wi-Fi is off, and six entries that open other
 * screens. Each entry first shows the interstitial held in AdsInitializer when there is one.
 */
public class Main_ActivitySRDRR extends g_2 {
    public LinearLayout recoverButton, speedButton, analyzerButton, connectionButton, infoButton, autoButton;
    /**
     * Request code sent with the permission request. It only has to match where the results are
     * handled.
     */
    public int PERMISSION_ALL = 1;
   
	

	@Override
    public final void onBackPressed() { 
    	super.onBackPressed();
    	
    	
    }
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		final WifiManager wifiManager;
		super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home_activityyy);

		LinearLayout adContainer = findViewById(R.id.ad_view_container);
		i_2 adView = new g2.g_2(this);
		adView.setAdUnitId(getString(R.string.banner_idd));
		adContainer.addView(adView);
		e_2 adRequest = new e_2(new e_2.a_2());
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float density = outMetrics.density;
		float adWidthPixels = outMetrics.widthPixels;
		// Banner width in dp is screen pixels divided by density, truncated. For example, 1080 px
		// at density 2.75 gives 392 dp.
		int adWidth = (int) (adWidthPixels / density);
		adView.setAdSize(f_2.a(this, adWidth));
		adView.a(adRequest);

		String[] PERMISSIONS = {
				android.Manifest.permission.ACCESS_WIFI_STATE,
				android.Manifest.permission.CHANGE_WIFI_STATE,
				android.Manifest.permission.ACCESS_COARSE_LOCATION,
				android.Manifest.permission.ACCESS_FINE_LOCATION,
				android.Manifest.permission.ACCESS_NETWORK_STATE,
				android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
		};
		// Runtime permissions only need checking from API 23 on
		boolean hasAllPermissions = true;
		// Below API 23 hasAllPermissions stays true, so nothing is requested. From API 23 on, the
		// scan stops at the first permission not granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			for (String permission : PERMISSIONS) {
				if (c0.a_2.a(this, permission) != PackageManager.PERMISSION_GRANTED) {
					hasAllPermissions = false;
					break;
				}
			}
		}
		// All six permissions are requested together, including any already granted.
		if(!hasAllPermissions){
			b0.b_2.d(this, PERMISSIONS, PERMISSION_ALL);
		}

		// The application context is used so the Wi-Fi service is not tied to this activity's
		// lifetime.
		wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// The prompt cannot be cancelled, so Back or a tap outside does not close it. The user has
		// to choose Yes or No.
		if (!wifiManager.isWifiEnabled()) {
			// dialog box to show enable wifi setting
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

			// Setting Dialog Title
			dialogBuilder.setTitle("Wifi Disable!");

			// Setting Dialog Message
			dialogBuilder.setMessage("Your Wifi is Disabled Do you want to enable WIFI?").setCancelable(false)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,	final int id) {
							// If the build version is 23 or higher, open the Settings screen,
							// otherwise enable Wi-Fi directly
							if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
								Intent wifiActivityIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
								startActivity(wifiActivityIntent);
							} else {
								wifiManager.setWifiEnabled(true);
							}
						}
					})
					.setNegativeButton("No", new DialogDismissListener());
			AlertDialog alertDialog = dialogBuilder.create();
			// Showing Alert Message
			alertDialog.show();
		}
		recoverButton = (LinearLayout) findViewById(R.id.recover);
		analyzerButton = (LinearLayout) findViewById(R.id.analyzer);
		speedButton = (LinearLayout) findViewById(R.id.speed);
		connectionButton = (LinearLayout) findViewById(R.id.connection);
		infoButton = (LinearLayout) findViewById(R.id.info);
		autoButton = (LinearLayout) findViewById(R.id.auto);



		// Asks before leaving. Yes goes through WifiSettingsClickListener and No through
		// NoOpClickListener.
		connectionButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
        				AlertDialog.Builder dialog = new AlertDialog.Builder(Main_ActivitySRDRR.this);
							dialog.setTitle("Do you want to Go to Wifi Setting?");
				            dialog.setIcon(R.drawable.key);
				            dialog.setNegativeButton("No", new NoOpClickListener());
				            dialog.setPositiveButton("Yes", new WifiSettingsClickListener(Main_ActivitySRDRR.this));
				            dialog.show();
				   
			}
		});


		// Every entry below uses one pattern. With an interstitial held, the next screen opens
		// from its callbacks; without one, it opens at once. This entry opens
		// AnalyzerActivitySSRD, which is a different screen from the analyzer entry's.
		infoButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (AdsInitializer.interstitialAd != null) {
					AdsInitializer.interstitialAd.e(Main_ActivitySRDRR.this);
					AdsInitializer.interstitialAd.c(new androidx.activity.result.c_2() {
						@Override
						public void b() {
							// Called when fullscreen content is dismissed.
							Log.d("TAG", "The ad was dismissed.");
							// Only the dismissal path loads a new interstitial. The failure path
							// leaves the shared reference unchanged.
							startActivity(new Intent(Main_ActivitySRDRR.this,AnalyzerActivitySSRD.class));
							AdsInitializer.loadInterstitialAd();

						}

						@Override
						public void d() {
							// Called when fullscreen content failed to show.
							Log.d("TAG", "The ad failed to show.");

							startActivity(new Intent(Main_ActivitySRDRR.this,AnalyzerActivitySSRD.class));

						}

						@Override
						public void f() {
							// Called when fullscreen content is shown.
							// Make sure to set your reference to null so you don't
							// show it a second time.
							AdsInitializer.interstitialAd = null;
							Log.d("TAG", "The ad was shown.");
						}

					});
				} else {
					startActivity(new Intent(Main_ActivitySRDRR.this,AnalyzerActivitySSRD.class));


				}



			}
		});

		// Same pattern as the info entry, opening WifiAutomaticAuto.
		autoButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (AdsInitializer.interstitialAd != null) {
					AdsInitializer.interstitialAd.e(Main_ActivitySRDRR.this);
					AdsInitializer.interstitialAd.c(new androidx.activity.result.c_2() {
						@Override
						public void b() {
							// Called when fullscreen content is dismissed.
							Log.d("TAG", "The ad was dismissed.");
							startActivity(new Intent(Main_ActivitySRDRR.this, WifiAutomaticAuto.class));
							AdsInitializer.loadInterstitialAd();

						}

						@Override
						public void d() {
							// Called when fullscreen content failed to show.
							Log.d("TAG", "The ad failed to show.");
							startActivity(new Intent(Main_ActivitySRDRR.this, WifiAutomaticAuto.class));


						}

						@Override
						public void f() {
							// Called when fullscreen content is shown.
							// Make sure to set your reference to null so you don't
							// show it a second time.
							AdsInitializer.interstitialAd = null;
							Log.d("TAG", "The ad was shown.");
						}

					});
				} else {
					startActivity(new Intent(Main_ActivitySRDRR.this, WifiAutomaticAuto.class));


				}


			}
		});


		// Same pattern, opening MainActivity_analyzrSRDRRR.
		analyzerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (AdsInitializer.interstitialAd != null) {
					AdsInitializer.interstitialAd.e(Main_ActivitySRDRR.this);
					AdsInitializer.interstitialAd.c(new androidx.activity.result.c_2() {
						@Override
						public void b() {
							// Called when fullscreen content is dismissed.
							Log.d("TAG", "The ad was dismissed.");
							startActivity(new Intent(Main_ActivitySRDRR.this,MainActivity_analyzrSRDRRR.class));
							AdsInitializer.loadInterstitialAd();

						}

						@Override
						public void d() {
							// Called when fullscreen content failed to show.
							Log.d("TAG", "The ad failed to show.");
							startActivity(new Intent(Main_ActivitySRDRR.this,MainActivity_analyzrSRDRRR.class));



						}

						@Override
						public void f() {
							// Called when fullscreen content is shown.
							// Make sure to set your reference to null so you don't
							// show it a second time.
							AdsInitializer.interstitialAd = null;
							Log.d("TAG", "The ad was shown.");
						}

					});
				} else {
					startActivity(new Intent(Main_ActivitySRDRR.this,MainActivity_analyzrSRDRRR.class));


				}



			}
		});
		// Same pattern, opening the password recovery list.
		recoverButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (AdsInitializer.interstitialAd != null) {
					AdsInitializer.interstitialAd.e(Main_ActivitySRDRR.this);
					AdsInitializer.interstitialAd.c(new androidx.activity.result.c_2() {
						@Override
						public void b() {
							// Called when fullscreen content is dismissed.
							Log.d("TAG", "The ad was dismissed.");
							startActivity(new Intent(Main_ActivitySRDRR.this,RecoverPasswordRootDD.class));
							AdsInitializer.loadInterstitialAd();

						}

						@Override
						public void d() {
							// Called when fullscreen content failed to show.
							Log.d("TAG", "The ad failed to show.");
							startActivity(new Intent(Main_ActivitySRDRR.this,RecoverPasswordRootDD.class));

						}

						@Override
						public void f() {
							// Called when fullscreen content is shown.
							// Make sure to set your reference to null so you don't
							// show it a second time.
							AdsInitializer.interstitialAd = null;
							Log.d("TAG", "The ad was shown.");
						}

					});
				} else {
					startActivity(new Intent(Main_ActivitySRDRR.this,RecoverPasswordRootDD.class));


				}



			}
		});
		// Same pattern, opening the speed test.
		speedButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (AdsInitializer.interstitialAd != null) {
					AdsInitializer.interstitialAd.e(Main_ActivitySRDRR.this);
					AdsInitializer.interstitialAd.c(new androidx.activity.result.c_2() {
						@Override
						public void b() {
							// Called when fullscreen content is dismissed.
							Log.d("TAG", "The ad was dismissed.");
							startActivity(new Intent(Main_ActivitySRDRR.this,Wifi_SpeedTest.class));
							AdsInitializer.loadInterstitialAd();

						}

						@Override
						public void d() {
							// Called when fullscreen content failed to show.
							Log.d("TAG", "The ad failed to show.");
							startActivity(new Intent(Main_ActivitySRDRR.this,Wifi_SpeedTest.class));

						}

						@Override
						public void f() {
							// Called when fullscreen content is shown.
							// Make sure to set your reference to null so you don't
							// show it a second time.
							AdsInitializer.interstitialAd = null;
							Log.d("TAG", "The ad was shown.");
						}

					});
				} else {
					startActivity(new Intent(Main_ActivitySRDRR.this,Wifi_SpeedTest.class));


				}


			}
		});

	}
}
