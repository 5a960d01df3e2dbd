// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
