package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * The data of the server's reply to a reservation, sign-in or score submission. The callers only
 * need to know that the call succeeded, so it has no fields.
 */
public class StudentApplyReserveReturn {
}
