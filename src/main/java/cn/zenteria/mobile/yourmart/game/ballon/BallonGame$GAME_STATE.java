package cn.zenteria.mobile.yourmart.game.ballon;

/**
 * States of the balloon game. BallonGame starts in NONE.
 */
public enum BallonGame$GAME_STATE {
	NONE,
	READY,
	SHOW_RESULT,
	ERROR
}
