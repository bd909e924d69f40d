package ump;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import listeners.FailureListener;

import misc.Token;

import requests.RequestTask;

import support.SuccessAdapter;

/**
 * Stand-in consent information, stored. Privacy options: 1 unknown, 2 not required, 3 required.
 * Consent: 1 unknown, 2 not required, 3 required, 4 obtained.
 */
public final class ConsentInfoImpl {
    public final Components components;
    public final FormLoader state;
    public final SharedPreferences stored;
    public final Object retryLock = new Object();
    public boolean retryInProgress;
    public Token lastParams;
    private volatile boolean updateCalled;

    public ConsentInfoImpl(Components components) {
        this.components = components;
        this.state = (FormLoader) components.formLoaderProvider.get();
        this.stored = components.context.getSharedPreferences("consent", 0);
    }

    public void requestConsentInfoUpdate(Activity activity, Token params, SuccessAdapter success, FailureListener failure) {
        this.updateCalled = true;
        this.lastParams = params;
        this.components.backgroundExecutor.execute(new RequestTask(this.components, activity, params, success, failure, Log.INFO, true));
    }

    public int getPrivacyOptionsRequirementStatus() {
        return this.stored.getInt("privacy", 1);
    }

    public int getConsentStatus() {
        return this.stored.getInt("consent", 1);
    }

    public boolean canRequestAds() {
        int consent = getConsentStatus();
        return consent == 2 || consent == 4;
    }

    public boolean isConsentInfoUpdateCalled() {
        return this.updateCalled;
    }

    public boolean isRetryInProgress() {
        synchronized (this.retryLock) {
            return this.retryInProgress;
        }
    }

    public void setRetryInProgress(boolean retryInProgress) {
        synchronized (this.retryLock) {
            this.retryInProgress = retryInProgress;
        }
    }

    public void store(int privacy, int consent) {
        this.stored.edit().putInt("privacy", privacy).putInt("consent", consent).apply();
    }
}
