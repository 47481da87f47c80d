/*
 * Shows a screen of shop buttons and banner ads, and sends each shop tap through an interstitial
 * ad to an in-app web page. onCreate binds the buttons, loads six banners, prepares one
 * interstitial whose close listener reloads it, starts OneSignal push, and then attaches a click
 * listener to every button. Each of the 20 shop listeners first shows the interstitial if it has
 * finished loading. It then calls getIntentData with a fixed address, which starts WebViewActivity
 * with that address under the extra key URLSTR. The remaining button opens a store page outside
 * the app instead, and all listeners share the single mInterstitialAd set up earlier in onCreate.
 */
package com.lt.onshop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

/**
 * A single screen whose state lives in fields set once in onCreate and read later by the anonymous
 * listeners created there.
 */
public class MainActivity extends AppCompatActivity {


    /**
     * Reassigned on every getIntentData call, so it holds only the most recent page intent.
     */
    private Intent intent;

    /**
     * Package-private and shared by onCreate, the close listener and every shop listener; one
     * instance is reused for each show-and-reload cycle.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Twenty shop buttons plus btn_more_apps. Each is bound by id in onCreate and must exist in
     * activity_main, or the setOnClickListener call on it throws NullPointerException.
     */
    Button btn_amazon, btn_paytmmall, btn_flipkart, btn_home_shop, btn_firstcry, btn_clovia, btn_big_bazaar, btn_infibeam, btn_jabong,
            btn_limeroad, btn_myntra, btn_patanjali, btn_shop_clues, btn_snapdeal, btn_urbanClap, btn_zivame, btn_voonik, btn_naaptol, btn_aliexpress,
            btn_craftsvilla, btn_more_apps;

    /**
     * Used as a scratch reference while the banners load, so after onCreate it refers only to the
     * adViewFour banner.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because findViewById returns null for views that are
        // not yet in the content view.
        setContentView(R.layout.activity_main);

        btn_amazon = findViewById(R.id.btn_amazon);
        btn_paytmmall = findViewById(R.id.btn_paytmmall);
        btn_flipkart = findViewById(R.id.btn_flipkart);
        btn_home_shop = findViewById(R.id.btn_home_shop);
        btn_firstcry = findViewById(R.id.btn_firstcry);
        btn_clovia = findViewById(R.id.btn_clovia);
        btn_big_bazaar = findViewById(R.id.btn_big_bazaar);
        btn_infibeam = findViewById(R.id.btn_infibeam);
        btn_jabong = findViewById(R.id.btn_jabong);
        btn_limeroad = findViewById(R.id.btn_limeroad);
        btn_myntra = findViewById(R.id.btn_myntra);
        btn_patanjali = findViewById(R.id.btn_patanjali);
        btn_shop_clues = findViewById(R.id.btn_shop_clues);
        btn_snapdeal = findViewById(R.id.btn_snapdeal);
        btn_urbanClap = findViewById(R.id.btn_urbanClap);
        btn_voonik = findViewById(R.id.btn_voonik);
        btn_zivame = findViewById(R.id.btn_zivame);
        btn_naaptol = findViewById(R.id.btn_naaptol);
        btn_aliexpress = findViewById(R.id.btn_aliexpress);
        btn_craftsvilla = findViewById(R.id.btn_craftsvilla);
        btn_more_apps = findViewById(R.id.btn_more_apps);

        // Six banners load in turn, each with its own freshly built request. The ids first, adView
        // and adViewOne to adViewFour must be AdView elements in activity_main, or the lookup or
        // loadAd fails.
        mAdView = findViewById(R.id.first);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // Pointing mAdView at the next banner does not cancel the previous one; that earlier load
        // was already started on its own view.
        mAdView = findViewById(R.id.adView);
        AdRequest adViewRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adViewRequest);


        mAdView = findViewById(R.id.adViewOne);
        AdRequest adViewOneRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adViewOneRequest);


        mAdView = findViewById(R.id.adViewTwo);
        AdRequest adViewTwoRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adViewTwoRequest);

        mAdView = findViewById(R.id.adViewThree);
        AdRequest adViewThreeRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adViewThreeRequest);

        mAdView = findViewById(R.id.adViewFour);
        AdRequest adViewFourRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adViewFourRequest);

        //interstitialAd
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        // The ad unit id has to be set before the first loadAd call below. The interstitial is
        // built on the application context rather than on the activity.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));

        // Declared final so the anonymous AdListener can capture it, and the same request is
        // reused for every reload. The emulator is registered as a test device, so runs on an
        // emulator receive test ads.
        final AdRequest adRequestIntertial = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        // The first interstitial load request; each closed ad requests the next one.
        mInterstitialAd.loadAd(adRequestIntertial);
        // Attaching the listener after the first loadAd is still early enough, because onAdClosed
        // can only fire after a show() that a later click triggers.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After a show, isLoaded reads false until this new load completes, so a tap that
                // lands in that gap opens the page with no ad.
                mInterstitialAd.loadAd(adRequestIntertial);
            }
        });


        // Push setup runs on every onCreate, after the ads are set up and before any button is
        // wired.
        onesignalcode();

        // Every shop listener has two steps in separate try blocks: first the ad attempt, then
        // navigation. An exception while showing the ad is printed, and the page still opens.
        btn_amazon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // mInterstitialAd is assigned earlier in onCreate, before any listener is
                    // attached, so by the time a click arrives this check normally passes.
                    if (mInterstitialAd != null) {
                        // The interstitial is shown only once its load has completed. A click
                        // that comes earlier skips the ad and just opens the page. Closing the ad
                        // requests the next one.
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    // getIntentData already catches its own exceptions, so this outer catch only
                    // adds a second layer around the same call.
                    getIntentData("https://www.amazon.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Same two-step pattern as the handler above; only the address passed on differs.
        btn_paytmmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Because the ad step comes first, show() is requested before startActivity for
                // the page, and both happen within the same click.
                try {
                    getIntentData("https://paytmmall.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        btn_flipkart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.flipkart.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        btn_home_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        // isLoaded is read on each click rather than stored, because its value
                        // changes after every show and reload.
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    getIntentData("https://www.homeshop18.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // All handlers read the one shared interstitial, so a tap on any shop uses up the ad for
        // every button until the reload finishes.
        btn_firstcry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.firstcry.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }
        });

        btn_clovia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    getIntentData("  https://www.clovia.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        btn_big_bazaar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.bigbazaar.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // Adding a shop takes a Button field, a findViewById binding in onCreate and a listener of
        // this shape. The id must exist in the layout, or the binding yields null.
        btn_infibeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.infibeam.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        btn_jabong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.jabong.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        btn_limeroad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.limeroad.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }
        });

        btn_myntra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.myntra.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        btn_patanjali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.patanjaliayurved.net");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        btn_shop_clues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.shopclues.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        btn_snapdeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.snapdeal.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // Click listeners run on the main thread, so show() and startActivity are called from the
        // UI thread, where the ads library expects them.
        btn_urbanClap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.urbanclap.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        btn_zivame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.zivame.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


        btn_voonik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.voonik.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


        // The View parameter is not read. Each listener is tied to its button only by the object
        // it was registered on.
        btn_naaptol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.naaptol.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


        btn_aliexpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.aliexpress.com");
                } catch (Exception e) {
                    // The inner try wraps only the printing call. As with the other buttons, a
                    // failure is printed and the click ends there.
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }


            }
        });

        btn_craftsvilla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getIntentData("https://www.craftsvilla.com");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // Unlike the shop buttons, this one shows no interstitial and skips getIntentData. It
        // hands the store address to whichever app handles ACTION_VIEW.
        btn_more_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
            }
        });

    }//:onCreate


    /**
     * Builds an explicit intent that names WebViewActivity, so the address always goes to that
     * in-app screen rather than an outside browser. The text travels under the key URLSTR, and the
     * receiving screen must read it by that same name. Any exception from building or starting the
     * intent is printed, and the click does nothing more.
     */
    private void getIntentData(String urlText) {
        try {
            // getActivity returns this instance, which serves as the Context for an explicit
            // intent.
            intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("URLSTR", urlText);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }//:getIntentData


    /**
     * Initializes OneSignal push notifications and logs the ids it reports.
     */
    private void onesignalcode() {
        // Notifications that arrive while the app is in the foreground are shown as normal system
        // notifications. The device is unsubscribed when the user turns off notifications for the
        // app, and init() applies these settings.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // The handler runs once OneSignal knows the ids, which may be after onCreate has returned.
        // It only writes to the log and changes no state in the activity.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                String text = "OneSignal UserID:\n" + userId + "\n\n";
                // A null registrationId takes the else branch. For userId u1 and a null id, text
                // becomes "OneSignal UserID:\nu1\n\nGoogle Registration Id:\nCould not subscribe
                // for push", and the last log line appends u1 once more.
                if (registrationId != null) {
                    text = text + "Google Registration Id:\n" + registrationId;
                    Log.e("if text", text);
                } else {
                    text = text + "Google Registration Id:\nCould not subscribe for push";
                    Log.e("else text", text);
                }
                // text already holds userId, so this line logs it a second time. All three
                // messages are written at error level.
                Log.e("text", text + userId);
            }
        });
    }

    /**
     * Gives getIntentData this activity as the Context for the Intent constructor.
     */
    private MainActivity getActivity() {
        return this;
    }


}//:end
