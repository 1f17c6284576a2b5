package calculate;

import java.math.BigDecimal;

/**
 * The class to convert two to sixteen double.
 * 
 */
public class TwoToSixteenDouble {
	// the String of two and sixteen double
	String stringTwoToSixteenDouble = null;
	// Object of other conversion processing
	TwoToTenDouble twoToTenDouble;
	/**
	 * Goes through a decimal double, so fractional precision is limited to that of a double.
	 */
	TenToSixteenDouble tenToSixteenDouble;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public TwoToSixteenDouble(String aString) {

		// Instantiation two to ten double object
		twoToTenDouble = new TwoToTenDouble(aString);
		// Two double convert into ten double
		stringTwoToSixteenDouble = twoToTenDouble.twoToTenDouble();
		// Text such as "9.765625E-4" is written out plainly, as TenToSixteenDouble splits it at
		// '.'; adding 0.0 keeps a decimal place
		stringTwoToSixteenDouble = new BigDecimal(stringTwoToSixteenDouble).add(new BigDecimal("0.0")).toPlainString();
		// Instantiate ten double to sixteen double object
		tenToSixteenDouble = new TenToSixteenDouble(stringTwoToSixteenDouble);
		// ten double convert into sixteen double
		stringTwoToSixteenDouble = tenToSixteenDouble.tenToSixteenDouble();
	}

	/**
	 * convert two double to sixteen double.
	 * 
	 * @return String of hexadecimal double form
	 */
	public String twoToSixteenDouble() {
		// The input must contain '.'; the result is built in the constructor.
		return stringTwoToSixteenDouble;
	}
}
