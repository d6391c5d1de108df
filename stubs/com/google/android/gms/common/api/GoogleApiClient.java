package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-base's GoogleApiClient, which is not on the class path here: an
 * empty base type for the project's GoogleApiClientImpl.
 */
public abstract class GoogleApiClient {
}
