/*
 * Runs a 20-round battle against SpinBot and Walls and passes only if the el33t robot places
 * first.
 */
package el33t;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;

public class EL33tGangstarr2Test {

	@Test
	public void winsBattle() throws Exception {
		Path home = Files.createTempDirectory("robocode");
		Path robots = Files.createDirectory(home.resolve("robots"));
		// The engine reads robots from its home's robots folder, so links expose the compiled
		// classes and installed samples without copying.
		Files.createSymbolicLink(robots.resolve("el33t"), Paths.get("target/classes/el33t").toAbsolutePath());
		Files.createSymbolicLink(robots.resolve("sample"), Paths.get("/usr/share/games/robocode/robots/sample"));
		RobocodeEngine engine = new RobocodeEngine(home.toFile());
		// Array holds the winner because the anonymous listener can only capture effectively final
		// locals.
		final String[] first = new String[1];
		engine.addBattleListener(new BattleAdaptor() {
			public void onBattleCompleted(BattleCompletedEvent e) {
				first[0] = e.getSortedResults()[0].getTeamLeaderName();
			}
		});
		// Waiting for the battle to end ensures the listener has run before the assertion.
		engine.runBattle(new BattleSpecification(20, new BattlefieldSpecification(800, 600),
				engine.getLocalRepository("el33t.EL33tGangstarr2*,sample.SpinBot,sample.Walls")), true);
		engine.close();
		assertEquals("el33t.EL33tGangstarr2*", first[0]);
	}
}
