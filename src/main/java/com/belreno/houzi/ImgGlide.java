/*
 * Moves a scroll position with inertia and elastic edges, one step per call. Each of the three
 * methods clamps the incoming speed to ±500 and eases it 20 toward zero. It then adds speed/5 to
 * the position, applies edge limits, and returns {location, speed} for the next call.
 * slideX_location also keeps snapDistance between calls, so once at rest it glides 20 units per
 * call to the nearest of five fixed stops.
 */
package com.belreno.houzi;

public class ImgGlide {
	/**
	 * Remaining distance to the chosen stop. Positive moves location down, negative moves it up,
	 * and 0 means no snap is under way, so a new stop may be picked.
	 */
	int snapDistance = 0;
	// Slides horizontally with inertia, then snaps to the nearest stop position once the speed is zero
	int[] slideX_location(int location, int speed){
		int maxXValue1 = -1300;
		int maxXValue2 = -1800;
		int maxXValue3 = -800;
		int maxXValue4 = -300;
		int leftStop = 200;
		int rightStop = 500;
		int differX = 2500;
		int deta = 20;
		int dialX = 5;
		// Stops run in descending order from 200 to -1800. The nearest-stop search compares
		// neighbours i-1 and i and relies on this order.
		int[] firstLocation_Left = {leftStop,maxXValue4,maxXValue3,maxXValue1,maxXValue2};
		int rightLocation = location+differX;
		int[] result = new int[2];
		// Speed is clamped to ±500, then eased 20 toward zero without crossing it: 510 becomes 500
		// then 480, and -15 becomes 0.
		if(speed>500){
			speed = 500;
		}else if(speed < -500){
			speed = -500;
		}
		if(speed>0){
			speed-=deta;
			if(speed<0){
				speed = 0;
			}
		}else if(speed<0){
			speed+=deta;
			if(speed>0){
				speed = 0;
			}
		}
		// Integer division truncates toward zero, so a speed of 480 moves 96 units, while any
		// speed from -4 to 4 moves nothing.
		location = location + speed/dialX;
		// A fling drops any snap still in progress; the stop is picked anew once it ends.
		if(speed!=0){
			snapDistance = 0;
		}
		if(location>leftStop&&speed==0){
			if(location<leftStop){
				location=leftStop;
			}
		}
		
		// Hard upper limit: past 400 the position is pinned there and the motion stops at once.
		if(location>400){
			location = 400;
			speed = 0;
		}
		if(rightLocation<rightStop && speed==0){
			if(rightLocation>rightStop){
				rightLocation=rightStop;
			}
			location=rightLocation -differX;
		}
		// Because rightLocation is location+2500, this pins the position at -2100 as a hard lower
		// limit.
		if(rightLocation<400){
			rightLocation=400;
			speed = 0;
			location=rightLocation -differX;
		}
		// Pick the distance to the closest stop position
		if(speed ==0&&snapDistance == 0){
			// A position exactly on a stop matches no branch and leaves snapDistance at 0.
			// Example: at -500, between -300 and -800, the gaps are 200 and 300, so snapDistance
			// becomes -200 and the position rises to -300. On a tie the higher stop wins.
			if(location>firstLocation_Left[0]){
				snapDistance = location-firstLocation_Left[0];
			}else if(location<firstLocation_Left[firstLocation_Left.length-1]){
				snapDistance = location-firstLocation_Left[firstLocation_Left.length-1];
			}else{
				for(int i=1;i<firstLocation_Left.length;i++){
					if(location<firstLocation_Left[i-1]&&location>firstLocation_Left[i]){
						if(Math.abs(location- firstLocation_Left[i-1])>Math.abs(location- firstLocation_Left[i])){
							snapDistance = location- firstLocation_Left[i];
						}else{
							snapDistance = location- firstLocation_Left[i-1];
						}
					}
				}
			}
			
		}
		// Move toward that stop position step by step
		if(speed ==0&&snapDistance != 0){
			// The last step takes only the remainder. For snapDistance=50, the moves are 20, 20, then 10.
			int snapDeta = 20;
			if(snapDistance>0){
				snapDistance-=snapDeta;
				if(snapDistance>0){
					location-=deta;
				}else{
					location-=(deta+snapDistance);
					snapDistance = 0;
				}
			}else if(snapDistance<0){
				snapDistance+=snapDeta;
				if(snapDistance<0){
					location+=deta;
				}else{
					location+=(deta-snapDistance);
					snapDistance = 0;
				}
			}
		}
		result[0] = location;
		result[1] = speed;
		return result;
	}
	int[] slideX(int location, int speed){
		int leftStop = 0;
		int rightStop = 800;
		int differ = 3550;
		int deta = 20;
		int dial = 5;
		// Derived from the location passed in, before this call's move is added.
		int rightLocation = location+differ;
		int[] result = new int[2];
		if(speed>500){
			speed = 500;
		}else if(speed < -500){
			speed = -500;
		}
		if(speed>0){
			speed-=deta;
			if(speed<0){
				speed = 0;
			}
		}else if(speed<0){
			speed+=deta;
			if(speed>0){
				speed = 0;
			}
		}
		location = location + speed/dial;
		// At rest above 0, the position springs back 20 per call and never goes below 0.
		if(location>leftStop&&speed==0){
			location-=deta;
			if(location<leftStop){
				location = leftStop;
			}
		}
		
		if(location>400){
			location = 400;
			speed = 0;
		}
		// At rest with rightLocation under 800 (location under -2750), the position springs up 20
		// per call toward -2750. Below a rightLocation of 400 it is pinned at -3150.
		if(rightLocation<rightStop && speed==0){
			rightLocation+=deta;
			if(rightLocation>rightStop){
				rightLocation=rightStop;
			}
			location=rightLocation -differ;
		}
		if(rightLocation<400){
			rightLocation=400;
			speed = 0;
			location=rightLocation -differ;
		}
		result[0] = location;
		result[1] = speed;
		return result;
	}
	/**
	 * Same scheme as slideX on the vertical axis. It springs back to 0 from above and to -3420
	 * from below, with hard limits at 400 and -3800.
	 */
	int[] slideY(int location, int speed){
		int topStop = 0;
		int rightStop = 480;
		int differ = 3900;
		int deta = 20;
		int dial = 5;
		int rightLocation = location+differ;
		int[] result = new int[2];
		if(speed>500){
			speed = 500;
		}else if(speed < -500){
			speed = -500;
		}
		if(speed>0){
			speed-=deta;
			if(speed<0){
				speed = 0;
			}
		}else if(speed<0){
			speed+=deta;
			if(speed>0){
				speed = 0;
			}
		}
		location = location + speed/dial;
		if(location>topStop&&speed==0){
			location-=deta;
			if(location<topStop){
				location = topStop;
			}
		}
		
		if(location>400){
			location = 400;
			speed = 0;
		}
		if(rightLocation<rightStop && speed==0){
			rightLocation+=deta;
			if(rightLocation>rightStop){
				rightLocation=rightStop;
			}
			location=rightLocation -differ;
		}
		if(rightLocation<100){
			rightLocation=100;
			speed = 0;
			location=rightLocation -differ;
		}
		result[0] = location;
		result[1] = speed;
		return result;
	}
}
