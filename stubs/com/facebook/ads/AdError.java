package com.facebook.ads;

/** Stand-in for the second ad network's load error; the stand-in ads never fail. */
public class AdError {
}
