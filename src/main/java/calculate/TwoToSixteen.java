package calculate;

/**
 * The class to convert two to sixteen.
 * 
 */
public class TwoToSixteen {
	// the String of two and sixteen
	String stringTwoToSixteen = null;
	// Object of other conversion processing
	TwoToTen twoToTen;
	/**
	 * Routes through decimal, so only the integer part survives.
	 */
	TenToSixteen tenToSixteen;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public TwoToSixteen(String aString) {

		// Instantiation two to ten object
		twoToTen = new TwoToTen(aString);
		// Two convert into ten
		stringTwoToSixteen = twoToTen.twoToTen();
		// Instantiate ten to sixteen object
		tenToSixteen = new TenToSixteen(stringTwoToSixteen);
		// ten convert into sixteen
		stringTwoToSixteen = tenToSixteen.tenToSixteen();
	}

	/**
	 * convert two to sixteen.
	 * 
	 * @return String of hexadecimal form
	 */
	public String twoToSixteen() {
		// Computed eagerly in the constructor, which parses the input as a double.
		return stringTwoToSixteen;
	}
}
