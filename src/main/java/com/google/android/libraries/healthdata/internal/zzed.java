/*
 * Declares an empty final class that has no fields or methods.
 */
package com.google.android.libraries.healthdata.internal;

public final class zzed {}
