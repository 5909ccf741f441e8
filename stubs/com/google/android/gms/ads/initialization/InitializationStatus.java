// Stand-in for the Google Mobile Ads SDK: what a completed initialisation reports.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
