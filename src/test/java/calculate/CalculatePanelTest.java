/*
 * Drives a CalculatePanel through its key buttons, its three radio buttons and its keyboard
 * bindings, and checks the display text and which keys are enabled. The type helper clicks buttons
 * by matching labels, and press fires the actions bound in the focused-window input maps. The
 * dialog helper runs a background thread that reads and disposes the message dialog some key
 * sequences open. One test starts the whole window through CalculateTest.main and disposes it
 * afterwards.
 */
package calculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The jobs of the calculator, through a CalculatePanel as CalculateTest builds it.
 */
public class CalculatePanelTest {
	/**
	 * JUnit builds a new instance for each test method, so every test starts with an unused panel
	 * in decimal mode.
	 */
	CalculatePanel panel = new CalculatePanel();

	/** Clicks the keys of the labels in order; '<' stands for "<-", and "C" is the clear key. */
	void type(String keys) {
		for (char k : keys.toCharArray()) {
			String label = k == '<' ? "<-" : String.valueOf(k);
			// The label C belongs both to a hex digit (index 2) and to the clear key (index 8);
			// counting down from 25 meets the clear key first, so "C" in a key string always
			// clears.
			for (int i = 25; i >= 0; i--)
				if (panel.buttonValue[i].equals(label)) {
					// doClick(0) fires the listeners with no pressed-look delay.
					panel.button[i].doClick(0);
					break;
				}
		}
	}

	String display() {
		return panel.text.getText();
	}

	/** The labels of the enabled keys, in buttonValue order. */
	String enabledKeys() {
		String keys = "";
		for (int i = 0; i < 26; i++)
			if (panel.button[i].isEnabled()) keys += panel.buttonValue[i] + " ";
		return keys.trim();
	}

	/** Presses a key through the binding that CalculatePanel registers for it. */
	void press(int keyCode) {
		KeyStroke stroke = KeyStroke.getKeyStroke(keyCode, 0);
		// Holds the 26 key buttons plus the binary, decimal and hexadecimal radio buttons.
		JComponent[] keys = new JComponent[29];
		System.arraycopy(panel.button, 0, keys, 0, 26);
		keys[26] = panel.two;
		keys[27] = panel.ten;
		keys[28] = panel.sixteen;
		for (JComponent c : keys) {
			// The action is invoked directly, so no window or focus is needed; every component
			// that binds the stroke gets the event.
			Object name = c.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(stroke);
			if (name != null)
				c.getActionMap().get(name).actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, null));
		}
	}

	/** Runs the keys and closes the message dialog they open; returns its message, null if none opened. */
	static String dialog(Runnable keys) throws InterruptedException {
		String[] message = new String[1];
		Thread closer = new Thread(() -> {
			// Polls every 10 ms and stops once a message has been read or 5000 ms have passed, so
			// join returns within about five seconds.
			for (long end = System.currentTimeMillis() + 5000; message[0] == null && System.currentTimeMillis() < end;) {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing()) {
						// The content pane's first child of a JOptionPane-built dialog is the
						// option pane itself.
						message[0] = (String) ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
						// Disposal is queued on the event thread instead of being done from this
						// polling thread.
						SwingUtilities.invokeLater(w::dispose);
					}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// The closer starts before the keys run so it is already watching when a dialog appears,
		// even if the call that shows it has not returned.
		closer.start();
		keys.run();
		closer.join();
		return message[0];
	}

	@Test
	public void startOpensTheWindowInDecimal() {
		CalculateTest.main(new String[0]);
		JFrame frame = null;
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && "计算器".equals(f.getTitle())) frame = (JFrame) f;
		try {
			assertFalse(frame.isResizable());
			CalculatePanel panel = (CalculatePanel) frame.getContentPane().getComponent(0);
			assertTrue(panel.ten.isSelected());
			assertFalse(panel.two.isSelected() || panel.sixteen.isSelected());
			// Indices 0 to 5 are the hex digits A to F, which stay disabled in decimal; the label
			// is the assertion message.
			for (int i = 0; i < 26; i++)
				assertEquals(panel.buttonValue[i], i >= 6, panel.button[i].isEnabled());
		} finally {
			frame.dispose();
		}
	}

	@Test
	public void decimalArithmetic() {
		type("12+3=");
		assertEquals("15", display());
		type("C7*6-");
		assertEquals("42-", display());
		type("2=");
		assertEquals("40", display());
		// A second operator replaces the first, so 4 + * 2 computes 4 * 2 = 8.
		type("C4+*2=");
		assertEquals("8", display());
		type("C1.2+3.4=");
		assertEquals("4.6", display());
		type("C17%5=");
		assertEquals("2", display());
		type("C5+=");
		assertEquals("5+", display());
		type("C4+5<=");
		assertEquals("4+", display());
		// The product 1524157877488187881 is shown in double notation with its low digits lost.
		type("C1234567891*1234567891=");
		assertEquals("1.5241578774881879E18", display());
	}

	@Test
	public void entryAndEditing() {
		type("1.2.");
		assertEquals("1.2", display());
		type("C.");
		assertEquals("0.", display());
		type("C3+.5.");
		assertEquals("3+0.5", display());
		type("C005");
		assertEquals("5", display());
		type("C12<+1=");
		assertEquals("2", display());
		type("C12+34<");
		assertEquals("12+3", display());
		type("<<");
		assertEquals("12+", display());
		type("5=");
		assertEquals("17", display());
		type("C6+2");
		// Index 7 is CE, clicked directly since type sends single characters; it drops the entry
		// after the operator, giving 6.
		panel.button[7].doClick(0);
		assertEquals("6", display());
		type("C");
		assertEquals("", display());
		type("2-5=");
		assertEquals("-3", display());
		// From -3, "-5" makes -3-5, the backspace leaves -3-, and 2 then = gives -3 - 2 = -5.
		type("-5<2=");
		assertEquals("-5", display());
		// The minus is appended after -5, the point starts 0., and the second point is ignored.
		type("-.5.");
		assertEquals("-5-0.5", display());
	}

	@Test
	public void baseConversionByTheRadioButtons() {
		// 10.25 is 8 + 2 + 1/4, so binary 1010.01 and hexadecimal A.4.
		type("10.25");
		panel.two.doClick(0);
		assertEquals("1010.01", display());
		panel.sixteen.doClick(0);
		assertEquals("A.4", display());
		panel.ten.doClick(0);
		assertEquals("10.25", display());
		panel.sixteen.doClick(0);
		type("CFF");
		panel.ten.doClick(0);
		assertEquals("255", display());
		panel.two.doClick(0);
		type("C101.11");
		panel.ten.doClick(0);
		assertEquals("5.75", display());
		type("C0");
		panel.two.doClick(0);
		assertEquals("0", display());
		type("C101.");
		panel.sixteen.doClick(0);
		assertEquals("5.0", display());
		type("C0");
		panel.two.doClick(0);
		assertEquals("0", display());
		panel.ten.doClick(0);
		type("C0.0001");
		panel.two.doClick(0);
		// The binary fraction stops after 28 digits.
		assertEquals("0.0000000000000110100011011011", display());
		type("C0.0000000001");
		panel.sixteen.doClick(0);
		assertEquals("0.004", display());
		type("C0.001");
		panel.two.doClick(0);
		assertEquals("0.000000000001", display());
	}

	@Test
	public void keypadByBase() {
		panel.two.doClick(0);
		assertEquals("<- CE C 1 0 .", enabledKeys());
		panel.sixteen.doClick(0);
		assertEquals("A B C D E F <- CE C 7 8 9 4 5 6 1 2 3 0 .", enabledKeys());
		panel.ten.doClick(0);
		assertEquals("<- CE C % 7 8 9 / 4 5 6 * 1 2 3 - 0 . = +", enabledKeys());
	}

	@Test
	public void pendingOperationOnBaseChange() {
		type("2+3");
		panel.two.doClick(0);
		assertEquals("101", display());
		panel.ten.doClick(0);
		// An operator with no right operand is dropped on the base change, leaving 9.
		type("C9+");
		panel.sixteen.doClick(0);
		assertEquals("9", display());
	}

	@Test
	public void keyboard() {
		// J acts as the plus key and Enter as equals: 12 + 3.
		for (int key : new int[] { KeyEvent.VK_1, KeyEvent.VK_2, KeyEvent.VK_J, KeyEvent.VK_3, KeyEvent.VK_ENTER })
			press(key);
		assertEquals("15", display());
		// F1 selects binary and converts 15 to 1111.
		press(KeyEvent.VK_F1);
		assertEquals("1111", display());
		assertTrue(panel.two.isSelected());
		assertFalse(panel.ten.isSelected());
	}

	@Test
	public void inputErrors() throws InterruptedException {
		type("5/0=");
		assertEquals("数值输入有误，请重新输入!", dialog(() -> type("3")));
		assertEquals("3", display());

		type("C2-5=");
		// -3 gets the message, yet the display still turns to 11, the binary form of 3.
		assertEquals("暂不支持负数转换", dialog(() -> panel.two.doClick(0)));
		assertEquals("11", display());

		panel.ten.doClick(0);
		type("C9999999999*9999999999=");
		// 9999999999 squared is 99999999980000000001; digits typed after the result are ignored,
		// while the backspace removes E19 in one step.
		assertEquals("9.999999998E19", display());
		type("5");
		assertEquals("9.999999998E19", display());
		type("<");
		assertEquals("9.999999998", display());
		type("C9999999999*9999999999=");
		assertEquals("数值过大，无法转换", dialog(() -> panel.sixteen.doClick(0)));
		assertEquals("", display());

		panel.ten.doClick(0);
		type("C1234567890123456789012345");
		// The 26th digit raises the message and empties the display.
		assertEquals("输入的数值过大，请重新输入！", dialog(() -> type("6")));
		assertEquals("", display());
	}
}
