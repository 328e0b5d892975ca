/*
 * Checks that life-path compatibility text matches the first line of the pair's asset file, comes
 * back the same in either argument order, is non-empty for all 81 pairs of 1 to 9, and is null for
 * a pair with no asset.
 */
package meldator.astrology.Numerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumerologyCompatibilityTest {
	@Before
	public void init(){
		// Numerology is handed the Robolectric application before every test, ahead of any lookup.
		Numerology.init(RuntimeEnvironment.getApplication());
	}

	@Test
	public void compatibilityIsTheFirstLineOfThePairsAsset() throws Exception {
		// The relative path resolves against the working directory, so the test must run from the
		// module root.
		String expected = Files.readAllLines(Paths.get("src/main/assets/numbers_compatibility/3_5.txt"), StandardCharsets.UTF_8).get(0);
		assertEquals(expected, Numerology.getLifePathNumbersCompatibility(3, 5));
		// Swapping the arguments must give the same line.
		assertEquals(expected, Numerology.getLifePathNumbersCompatibility(5, 3));
		for(int a = 1; a <= 9; a++){
			for(int b = 1; b <= 9; b++){
				// The pair label names which combination failed; a null result here would throw
				// instead of failing the assertion.
				assertFalse(a + "_" + b, Numerology.getLifePathNumbersCompatibility(a, b).isEmpty());
			}
		}
	}

	@Test
	public void pairWithNoAssetGivesNull(){
		// Zero is outside 1 to 9, so it has no asset.
		assertNull(Numerology.getLifePathNumbersCompatibility(0, 5));
	}
}
