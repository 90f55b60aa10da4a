/*
 * Declares an empty class with no fields or methods.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

public class TeacherWorkAudioRecorderAdapter{
}
