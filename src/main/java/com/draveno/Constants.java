/*
 * Holds push-service and web-service constants; the web-service base address is a blank final, so
 * the static block below must assign it exactly once.
 */
package com.draveno;

public class Constants extends AbstractConstant {

	/**
	 * AeroGear Constants
	 */
	public static final String AEROGEAR_SERVER_URL = "https://push.pushhost.example/ag-push";
	public static final String AEROGEAR_VARIANT_ID = "YOUR_AEROGEAR_VARIANT_ID";
	public static final String AEROGEAR_VARIANT_SECRET = "YOUR_AEROGEAR_VARIANT_SECRET";
	public static final String AEROGEAR_GCM_PROJECT_ID = "YOUR_GCM_PROJECT_ID";

	/**
	 * WebServices
	 */
	public static final String WEBSERVICES_URL;

    static {
        // Both the debug and release branches assign the same base address, so BuildConfig.DEBUG
        // does not change it.
        if (BuildConfig.DEBUG) {
            WEBSERVICES_URL = "https://rest.fleetservice.example/";
        } else {
            WEBSERVICES_URL = "https://rest.fleetservice.example/";
        }
    }
}
