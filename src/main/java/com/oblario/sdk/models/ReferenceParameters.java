/*
 * Plain holder for five integer motion settings; the no-argument constructor leaves all of them at
 * zero, and the other sets each one from its matching argument.
 */
package com.oblario.sdk.models;

public class ReferenceParameters {
	public int speedUp = 0, speedDown = 0, accelerationUp = 0, accelerationDown = 0, stopAcceleration = 0;
	public ReferenceParameters() {}
	public ReferenceParameters(int speedUp, int speedDown, int accelerationUp, int accelerationDown, int stopAcceleration) {
		this.speedUp = speedUp;
		this.speedDown = speedDown;
		this.accelerationUp = accelerationUp;
		this.accelerationDown = accelerationDown;
		this.stopAcceleration = stopAcceleration;
	}
}
