/*
 * Application class that starts the ads SDK once at process start and then creates the shared
 * AppOpenManager. Initialization is guarded by initLock, so a second attempt either queues its
 * listener or, when setup is already done, only reads the status. The remote manager is then set
 * up under settingsLock. The class also offers the network check the screens use before loading
 * banners, and a Base64 plus DES decrypt helper.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import ads.AdRequestSettings;

import adsclient.AdsSettingsManager;
import adsclient.ConfigurationParcel;
import adsclient.FlagRegistry;
import adsclient.InitCompleteCallback;
import adsclient.InitRunnable;

import adsutil.AdExecutors;
import adsutil.Logger;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.RemoteException;
import android.util.Base64;

import appbase.BaseApplication;
import appbase.ContextInstaller;

import base.BaseWallpaperActivity;

import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.vm;

import helpers.InitializationListener;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Wallpaper_MyApplication extends BaseApplication {
    /**
     * Set at the end of onCreate and null before that.
     */
    public static AppOpenManager appOpenManager;

    public static boolean isNetworkAvailable( Context context) {
        // From API 23, the active network must report a validated capability rather than just a
        // connection. On older versions, a connected or connecting active network is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities nc = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
            // A missing capabilities object counts as offline, and so does a network that is
            // connected but not validated.
            if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)){
                return false;}
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                return false;
            }
        }
        return true;
    }

    public void onCreate() {
        super.onCreate();

        InitializationListener init = new InitializationListener();
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        // Mobile Ads SDK initialization
        initialize:
        {
            synchronized (settingsManager.initLock) {
                // Another start is already under way, so only the listener is queued and the rest
                // of the setup is skipped.
                if (settingsManager.isInitializing) {
                    settingsManager.initListeners.add(init);
                    break initialize;
                }
                // Already initialized: the status is read and the listener is not queued.
                if (settingsManager.isInitialized) {
                    settingsManager.getInitializationStatus();
                    break initialize;
                }
                // The flag is set and the listener queued in the same locked section, so any later
                // caller takes the first branch.
                settingsManager.isInitializing = true;
                settingsManager.initListeners.add(init);
            }
            synchronized (settingsManager.settingsLock) {
                try {
                    settingsManager.createRemoteManager(this);
                    // The callback is registered before any initialization run starts below.
                    settingsManager.remoteManager.registerInitCallback(new InitCompleteCallback(settingsManager));
                    settingsManager.remoteManager.setAdapterCreator(new vm());
                    AdRequestSettings configuration = settingsManager.requestConfiguration;
                    // The stored configuration is pushed only if it carries a child-directed or
                    // under-age tag other than -1.
                    if (configuration.childDirectedTag != -1 || configuration.underAgeTag != -1) {
                        try {
                            settingsManager.remoteManager.setRequestConfiguration(new ConfigurationParcel(configuration));
                        } catch (RemoteException e) {
                            Logger.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A failure here is logged and onCreate carries on, so fg.a and the
                    // initialization run below still happen.
                    Logger.warning("MobileAdsSettingManager initialization failed", e);
                }
                fg.a(this);
                runInit:
                {
                    // Thread choice: when hh.a.k() and the FlagRegistry value for fg.ha are both
                    // true, InitRunnable mode 0 runs on the background executor. Otherwise, when
                    // hh.b.k() and that same flag are true, mode 1 runs on the serial executor. In
                    // every other case, startInitialization runs on this thread.
                    if ((Boolean) hh.a.k()) {
                        ag flag = fg.ha;
                        if ((Boolean) FlagRegistry.instance.flagReader.get(flag)) {
                            Logger.debug("Initializing on bg thread");
                            AdExecutors.backgroundExecutor.execute(new InitRunnable(settingsManager, this, 0));
                            break runInit;
                        }
                    }
                    if ((Boolean) hh.b.k()) {
                        ag flag = fg.ha;
                        if ((Boolean) FlagRegistry.instance.flagReader.get(flag)) {
                            AdExecutors.serialExecutor.execute(new InitRunnable(settingsManager, this, 1));
                        } else {
                            Logger.debug("Initializing on calling thread");
                            settingsManager.startInitialization(this);
                        }
                    } else {
                        Logger.debug("Initializing on calling thread");
                        settingsManager.startInitialization(this);
                    }
                }
            }
        }

        // Reached on every path, including both early breaks out of the labeled block, so the
        // app-open manager exists once onCreate returns.
        appOpenManager = new AppOpenManager(this);
    }
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the application already has its base context when
        // it is passed on.
        ContextInstaller.install(this);
    }
    /**
     * Decodes the Base64 input, decrypts it with DES using a key built from the literal's bytes,
     * and turns the plaintext into a String with the platform default charset. If any of the
     * caught crypto or encoding exceptions occurs, the stack trace is printed and the input is
     * returned unchanged. Other exceptions, such as IllegalArgumentException from malformed
     * Base64, propagate.
     */
    public static String decrypt(String encryptedPwd) {
        String decryptedPwd = null;
        try {
            int mode = BaseWallpaperActivity.selectedMode;
                 byte[] keyAsBytes = "".getBytes("UTF8");
            DESKeySpec myKeySpec = new DESKeySpec(keyAsBytes);;
            SecretKeyFactory mySecretKeyFactory = SecretKeyFactory.getInstance("DES");
            Cipher cipher = Cipher.getInstance("DES");;
            SecretKey key = mySecretKeyFactory.generateSecret(myKeySpec);
            byte[] encryptedWithoutB64 = Base64.decode(encryptedPwd, Base64.DEFAULT);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plainTextPwdBytes = (cipher.doFinal(encryptedWithoutB64));
            decryptedPwd = new String(plainTextPwdBytes);
            return decryptedPwd;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return encryptedPwd;
    }


}
