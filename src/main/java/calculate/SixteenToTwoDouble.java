package calculate;

import java.math.BigDecimal;

/**
 * The class to convert sixteen to two double.
 * 
 */
public class SixteenToTwoDouble {
	// the String of sixteen and two double
	String stringSixteenToTwoDouble = null;
	// Object of other conversion processing
	SixteenToTenDouble sixteenToTenDouble;
	/**
	 * Converts through a decimal string, so the precision is limited by a double.
	 */
	TenToTwoDouble tenToTwoDouble;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public SixteenToTwoDouble(String aString) {

		// Instantiate sixteen to ten double object
		sixteenToTenDouble = new SixteenToTenDouble(aString);
		// Sixteen to ten double
		stringSixteenToTwoDouble = sixteenToTenDouble.sixteenToTenDouble();
		// Text such as "1.67772155E7" is written out plainly, as TenToTwoDouble splits it at '.';
		// adding 0.0 keeps a decimal place
		stringSixteenToTwoDouble = new BigDecimal(stringSixteenToTwoDouble).add(new BigDecimal("0.0")).toPlainString();
		// Instantiate ten to two double object
		tenToTwoDouble = new TenToTwoDouble(stringSixteenToTwoDouble);
		// ten to two double
		stringSixteenToTwoDouble = tenToTwoDouble.tenToTwoDouble();
	}

	/**
	 * convert Sixteen to two double.
	 * 
	 * @return String of binary double form
	 */
	public String sixteenToTwoDouble() {
		// The input must contain '.', because both the hex parser and the binary formatter split
		// on it.
		return stringSixteenToTwoDouble;
	}
}
