/*
 * Checks that the life-path and attribute numbers are digit sums of a date reduced to one digit,
 * and that each number's description is looked up by that number, with null outside 1 to 9.
 */
package meldator.astrology.Numerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class NumerologyTest {
	@Test
	public void lifePathNumberSumsTheWholeDate(){
		// 1+9+8+8 + 5 + 1 = 32, then 3+2 = 5
		int n = Numerology.getLifePathNumber(new GregorianCalendar(1988, Calendar.MAY, 1).getTime());
		assertEquals(5, n);
		assertTrue(Numerology.getLifePathNumberInfo(n).startsWith("FIVES seek freedom"));
	}

	@Test
	public void attributeNumberSumsMonthAndDay(){
		// 1+1 + 2+5 = 9
		int n = Numerology.getAttributeNumber(new GregorianCalendar(1990, Calendar.NOVEMBER, 25).getTime());
		assertEquals(9, n);
		assertTrue(Numerology.getAttributeNumberInfo(n).startsWith("The 9 Attitude"));
	}

	@Test
	public void numbersOutsideOneToNineHaveNoDescription(){
		// Zero and ten lie just outside the described range 1 to 9.
		assertNull(Numerology.getLifePathNumberInfo(0));
		assertNull(Numerology.getAttributeNumberInfo(10));
	}
}
