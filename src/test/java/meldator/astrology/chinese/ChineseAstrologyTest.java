/*
 * Checks that a date maps to the animal of the Chinese year it falls in, counted from that year's
 * new year. Dates outside the table of new-year dates give null.
 */
package meldator.astrology.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class ChineseAstrologyTest {
	@Test
	public void animalOfTheYearTheDateFallsIn(){
		// 1 May is after 1988's new year, so 1988's own animal applies.
		assertEquals("dragon", ChineseAstrology.getAnimalByDate(new GregorianCalendar(1988, Calendar.MAY, 1).getTime()));
	}

	@Test
	public void dateBeforeItsYearsNewYearGetsThePreviousYearsAnimal(){
		// 1990's new year was 27 January
		assertEquals("snake", ChineseAstrology.getAnimalByDate(new GregorianCalendar(1990, Calendar.JANUARY, 15).getTime()));
	}

	@Test
	public void datesOutsideTheTableGiveNull(){
		// June 2016 lies past the table's last entry.
		assertNull(ChineseAstrology.getAnimalByDate(new GregorianCalendar(2016, Calendar.JUNE, 1).getTime()));
		// 1903's new year was 29 January, and the table has no 1902
		assertNull(ChineseAstrology.getAnimalByDate(new GregorianCalendar(1903, Calendar.JANUARY, 10).getTime()));
	}
}
