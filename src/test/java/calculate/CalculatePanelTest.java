package calculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * The jobs of the calculator, through a CalculatePanel as CalculateTest builds it.
 */
public class CalculatePanelTest {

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
			for (int i = 0; i < 26; i++)
				assertEquals(panel.buttonValue[i], i >= 6, panel.button[i].isEnabled());
		} finally {
			frame.dispose();
		}
	}
}
