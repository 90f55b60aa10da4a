/*
 * Pins which phone numbers, identity card numbers and email addresses ValidateUtils accepts, with
 * boundary cases for each rule.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** What the phone and personal-info screens accept. */
public class ValidateUtilsTest {

    @Test
    public void mobileNumbers() {
        // Eleven digits starting with 1: numbers starting 13 and 19 pass but 12 fails. Ten or
        // twelve digits fail, and null must give false rather than throw.
        assertTrue(ValidateUtils.isPhone("13812345678"));
        assertTrue(ValidateUtils.isPhone("19912345678"));
        assertFalse(ValidateUtils.isPhone("12812345678"));
        assertFalse(ValidateUtils.isPhone("1381234567"));
        assertFalse(ValidateUtils.isPhone("138123456789"));
        assertFalse(ValidateUtils.isPhone(null));
    }

    @Test
    public void identityCardsNeedTheirCheckCode() {
        // An 18-character number must end in its check code, with X accepted in either case.
        // Changing the last digit or giving month 13 fails. The older 15-digit form passes with no
        // check code, while 14 digits fail.
        assertTrue(ValidateUtils.isIdentityCard("11010519491231002X"));
        assertTrue(ValidateUtils.isIdentityCard("11010519491231002x"));
        assertTrue(ValidateUtils.isIdentityCard("440301199003071230"));
        assertFalse(ValidateUtils.isIdentityCard("440301199003071231"));
        assertFalse(ValidateUtils.isIdentityCard("440301199013071230"));
        assertTrue(ValidateUtils.isIdentityCard("440301900307123"));
        assertFalse(ValidateUtils.isIdentityCard("44030119900307"));
    }

    @Test
    public void emails() {
        // An address needs a domain with a dot and no spaces.
        assertTrue(ValidateUtils.isEamil("li.ming@hospital.com.cn"));
        assertFalse(ValidateUtils.isEamil("li.ming@hospital"));
        assertFalse(ValidateUtils.isEamil("li ming@hospital.com"));
    }
}
