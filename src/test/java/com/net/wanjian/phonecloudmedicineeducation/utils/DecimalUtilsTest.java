/*
 * Checks that DecimalUtils adds without binary error and rounds to a given number of decimals,
 * using a delta of 0 so only exact values pass.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Score sums and the one-decimal rounding of the mark sheets. */
public class DecimalUtilsTest {

    @Test
    public void sumsAreExactDecimals() {
        // Plain double addition gives 0.30000000000000004 here, so an exact 0.3 shows that error
        // is avoided.
        assertEquals(0.3, DecimalUtils.add(0.1, 0.2), 0);
        assertEquals(0.8, DecimalUtils.add(0.7, 0.1), 0);
    }

    @Test
    public void roundsHalfUp() {
        assertEquals(2.5, DecimalUtils.round(2.45, 1), 0);
        assertEquals(2.4, DecimalUtils.round(2.44, 1), 0);
        // Halves round away from zero, so -2.45 becomes -2.5, and 2.96 carries into 3.0.
        assertEquals(-2.5, DecimalUtils.round(-2.45, 1), 0);
        assertEquals(3.0, DecimalUtils.round(2.96, 1), 0);
    }
}
