package com.net.wanjian.phonecloudmedicineeducation;

/**
 * Class representing the Manifest. Declares well known manifest constants for the build.
 */
public final class Manifest {
  /**
   * Class representing the Manifest permissions declared in the manifest. Includes declared
   * permissions.
   */
  public static final class permission {
    /** The permission com.net.wanjian.phonecloudmedicineeducation.permission.JPUSH_MESSAGE */
    public static final String JPUSH_MESSAGE = "com.net.wanjian.phonecloudmedicineeducation.permission.JPUSH_MESSAGE";
  }
}
