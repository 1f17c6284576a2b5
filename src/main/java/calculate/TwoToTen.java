package calculate;

/**
 * The class to convert two to ten.
 * 
 */
public class TwoToTen {
	// Data to be processed
	int[] data = new int[100];
	// Index
	int i;
	// The decimal value
	int sum = 0;
	// the String of data
	String aString;
	// Temporary general variables
	double a;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public TwoToTen(String aString) {
		// Data Initialization
		this.aString = aString;
		// The parsed value is unused beyond this, but parsing still throws NumberFormatException
		// on text that is not a number.
		a = Double.parseDouble(aString);
	}

	/**
	 * convert two to ten.
	 * 
	 * @return String of decimal form
	 */
	public String twoToTen() {
		// Binary data initialization
		for (i = 0; i < aString.length(); i++) {
			// '0' and '1' become 0 and 1 by subtracting 48.
			data[i] = aString.charAt(i) - 48;
		}
		// Digit i carries weight 2 to the power (length - 1 - i), e.g. "101" gives 4 + 0 + 1 = 5.
		for (i = 0; i < aString.length(); i++) {
			// According to the location of the value of the first retracted
			for (int j = (aString.length() - i) - 1; j > 0; j--)
				data[i] *= 2;
			// Accumulation operation
			if (data[i] != 0)
				sum += data[i];
		}
		// The sum is an int, so inputs longer than 31 bits overflow.
		return sum + "";
	}
}
