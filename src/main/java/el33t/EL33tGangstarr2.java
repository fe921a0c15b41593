/*
 * Robocode robot that sweeps its radar until it spots an enemy, then strafes back and forth around
 * it, locks the radar and fires predicted full-power shots.
 */
package el33t;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class EL33tGangstarr2 extends AdvancedRobot {

	public void run() {

		while (true) {
			turnRadarRight(9999);
			execute();
		}

	}

	int direction;

	public void onScannedRobot(ScannedRobotEvent e) {

		// Each finished leg flips direction; starting at 1, the first leg goes backward.
		if (getDistanceRemaining() == 0)
			setAhead(185 * (direction = -direction));
		// Circles perpendicular, tilted 30 degrees one way beyond 200 pixels and the other way
		// within it.
		setTurnRightRadians(e.getBearingRadians() + Math.PI / 2 - 0.5236
				* direction * (e.getDistance() > 200 ? 1 : -1));

		setTurnRadarLeft(getRadarTurnRemaining());
		double absoluteBearing = getHeadingRadians() + e.getBearingRadians();
		double targetHeading = e.getHeadingRadians();
		double speedRatio = e.getVelocity() / 11;

		// linear targeting: lead the target by its lateral velocity relative to a bullet speed of 11
		double head = Math.asin(speedRatio * Math.sin(targetHeading - absoluteBearing))
				+ absoluteBearing;

		setTurnGunRightRadians(Utils
				.normalRelativeAngle(head - getGunHeadingRadians()));

		// Power 3 gives bullet speed 20 - 3*3 = 11, the divisor above.
		setFire(3);

	}

	private final void initialize() {
		direction = 1;
	}

	public EL33tGangstarr2() {
		initialize();
	}
}
