// Stand-in for ZXingLite's BeepManager (its served build names nothing the code uses): the beep and vibration on a scan; sound and vibrator are devices, so it does nothing.
package com.king.zxing.manager;

public class BeepManager {
}
