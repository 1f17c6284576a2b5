/*
 * Calls each converter class directly with a digit string and checks the returned string, covering
 * whole and fractional conversions among bases 2, 10 and 16.
 */
package calculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The rules of the twelve converters.
 */
public class ConvertersTest {

	@Test
	public void decimalAndBinary() {
		assertEquals("1010", new TenToTwo("10").tenToTwo());
		assertEquals("1010.01", new TenToTwoDouble("10.25").tenToTwoDouble());
		assertEquals("0.1", new TenToTwoDouble("0.5").tenToTwoDouble());
		// A trailing point still yields a fraction part, 3. becoming 11.0.
		assertEquals("11.0", new TenToTwoDouble("3.").tenToTwoDouble());
		assertEquals("10", new TwoToTen("1010").twoToTen());
		assertEquals("5.75", new TwoToTenDouble("101.11").twoToTenDouble());
	}

	@Test
	public void decimalAndHexadecimal() {
		// 11259375 is 10·16^5 + 11·16^4 + 12·16^3 + 13·16^2 + 14·16 + 15.
		assertEquals("ABCDEF", new TenToSixteen("11259375").tenToSixteen());
		assertEquals("A.4", new TenToSixteenDouble("10.25").tenToSixteenDouble());
		assertEquals("0.F", new TenToSixteenDouble("0.9375").tenToSixteenDouble());
		assertEquals("11259375", new SixteenToTen("ABCDEF").sixteenToTen());
		// A.F is 10 + 15/16 = 10.9375.
		assertEquals("10.9375", new SixteenToTenDouble("A.F").sixteenToTenDouble());
	}

	@Test
	public void binaryAndHexadecimal() {
		assertEquals("FF", new TwoToSixteen("11111111").twoToSixteen());
		assertEquals("A.4", new TwoToSixteenDouble("1010.01").twoToSixteenDouble());
		assertEquals("11001", new SixteenToTwo("19").sixteenToTwo());
		// B is 1011 and .8 is one half, binary .1.
		assertEquals("1011.1", new SixteenToTwoDouble("B.8").sixteenToTwoDouble());
	}

	@Test
	public void zeroGivesNullFromTheWholeNumberConverters() {
		// Zero gives null from TenToTwo, TenToSixteen and TwoToSixteen, while TwoToTen and
		// SixteenToTen return "0".
		assertNull(new TenToTwo("0").tenToTwo());
		assertNull(new TenToSixteen("0").tenToSixteen());
		assertNull(new TwoToSixteen("0").twoToSixteen());
		assertEquals("0", new TwoToTen("0").twoToTen());
		assertEquals("0", new SixteenToTen("0").sixteenToTen());
	}
}
