// Stand-in for MPAndroidChart's Description (the library is not served here): the app only switches
// it off, so it holds the enabled flag and draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
