package com.dalberex.esh.model;

/**
 * Reply of versionVerification.php. ApiService declares the call, but nothing sends it or reads a
 * field of the reply.
 */
public class AppVersionResponse {
}
