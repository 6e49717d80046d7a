/*
 * Loads one level's tile map from a binary asset chosen by GameEngine.bgameRank and
 * GameEngine.sgameRank, draws the visible tiles and pickup items each frame, and answers movement
 * queries by tile. initMapTile has to run first: it picks the file name, reads two layers of
 * shorts plus a thing table that turns thing ids into image indexes, and builds jinbiData with one
 * row per cell. setTile then draws the layer on screen and calls drawJinbi, which hit-tests each
 * item against the roles and clears the ones that are taken. The map arrays and tile sizes are
 * static, so all instances share them.
 */
package com.belreno.kbz;

import android.content.res.AssetManager;

import com.belreno.houzi.GameEngine;
import com.belreno.houzi.GameMidlet;
import com.belreno.houzi.GameRole;
import com.belreno.houzi.MyGameCanvas;
import com.belreno.houzi.MyGameView;
import com.belreno.pak.PAK_IMAGES;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

public class GameMapTile {

    int DaoJunx;
    int DaoJuny;
    public boolean isD;
    public boolean isRock;
    public int rockX;
    /**
     * Extra pixel offsets added only to the animated IMG_S27 and IMG_S28 items when they are drawn
     * and reported to rolesHit.
     */
    public static int xx;
    public static int yy;
    /**
     * Tile size in pixels, read as signed bytes in loadMap, so file values above 127 come back
     * negative.
     */
    public static short tileHight;
    public static short tileWidth;
    /**
     * Whole map size in pixels; loadMap first stores the tile count here and then multiplies it by
     * the tile size.
     */
    public static int mapWidth;
    public static int mapHight;
    int imgIndex_layer1;
    int imgIndex_layer0;
    int line_imgLayer0;
    int line_imgLayer1;
    int type;
    int curIndex;
    /**
     * One row per map cell: [0] pixel x, [1] pixel y, [2] item image index or -1 when the cell is
     * empty or its item is taken.
     */
    public static int[][] jinbiData;
    /**
     * Counts the item cells loadMap finds with the listed image types, and is copied to
     * GameEngine.countRankX.
     */
    public static int rankCount;
    int mapLayer;
    public int[] mapGroupIndex; // 全局地图索引
    /**
     * Per-cell tile property read by getProp; loadMap fills it with -1, which means fully
     * passable.
     */
    public short[] propData;
    /**
     * Rows of four shorts from the map file; column 0 is the thing id and column 1 the number used
     * to build its image name.
     */
    short[][] mapThings;
    
    public static short[][] mapData; //地图数据
    /**
     * Pixel position of the cell setTile is drawing at that moment.
     */
    public static int x;
    public static int y;

    public final int LAYER_MAX = 2;
    public final int LAYER_0 = 0;
    public final int LAYER_1 = 1;
    int i = 0;
    
    public GameMapTile() {
    }

    /** 地图大小 */
    public int[] mapSize = new int[2];

    String mapName;
    /**
     * Picks the file from the big rank (0-4) and the small rank (0-7). Small rank 3 loads the "_6"
     * file, ranks 4-6 load "_3" to "_5", and rank 7 loads m8_8.bin for every big rank. A pair that
     * isn't listed leaves mapName as it was, which is null on the first call.
     */
    void initImage() {
       switch (GameEngine.bgameRank) {
       case 0:
          switch (GameEngine.sgameRank) {
          case 0:
              mapName = "m0_0.bin";
              break;
          case 1:
              mapName = "m0_1.bin";
              break;
          case 2:
              mapName = "m0_2.bin";
              break;
          case 3:
              mapName = "m0_6.bin";
              break;
          case 4:
              mapName = "m0_3.bin";
              break;
          case 5:
              mapName = "m0_4.bin";
              break;
          case 6:
              mapName = "m0_5.bin";
              break;
          case 7:
              mapName = "m8_8.bin";
              break;
          }
          break;
       case 1:
           switch (GameEngine.sgameRank) {
           case 0:
               mapName = "m1_0.bin";
               break;
           case 1:
               mapName = "m1_1.bin";
               break;
           case 2:
               mapName = "m1_2.bin";
               break;
           case 3:
               mapName = "m1_6.bin";
               break;
           case 4:
               mapName = "m1_3.bin";
               break;
           case 5:
               mapName = "m1_4.bin";
               break;
           case 6:
               mapName = "m1_5.bin";
               break;
           case 7:
               mapName = "m8_8.bin";
               break;
           }
           break;
       case 2:
           switch (GameEngine.sgameRank) {
           case 0:
               mapName = "m2_0.bin";
               break;
           case 1:
               mapName = "m2_1.bin";
               break;
           case 2:
               mapName = "m2_2.bin";
               break;
           case 3:
               mapName = "m2_6.bin";
               break;
           case 4:
               mapName = "m2_3.bin";
               break;
           case 5:
               mapName = "m2_4.bin";
               break;
           case 6:
               mapName = "m2_5.bin";
               break;
           case 7:
               mapName = "m8_8.bin";
               break;
           }
           break;
       case 3:
           switch (GameEngine.sgameRank) {
           case 0:
               mapName = "m3_0.bin";
               break;
           case 1:
               mapName = "m3_1.bin";
               break;
           case 2:
               mapName = "m3_2.bin";
               break;
           case 3:
               mapName = "m3_6.bin";
               break;
           case 4:
               mapName = "m3_3.bin";
               break;
           case 5:
               mapName = "m3_4.bin";
               break;
           case 6:
               mapName = "m3_5.bin";
               break;
           case 7:
               mapName = "m8_8.bin";
               break;
           }
           break;
       case 4:
           switch (GameEngine.sgameRank) {
           case 0:
               mapName = "m4_0.bin";
               break;
           case 1:
               mapName = "m4_1.bin";
               break;
           case 2:
               mapName = "m4_2.bin";
               break;
           case 3:
               mapName = "m4_6.bin";
               break;
           case 4:
               mapName = "m4_3.bin";
               break;
           case 5:
               mapName = "m4_4.bin";
               break;
           case 6:
               mapName = "m4_5.bin";
               break;
           case 7:
               mapName = "m8_8.bin";
               break;
           }
           break;
       }
    }
    
    
    public void initMapTile() {
        initImage();
        loadMap(mapName);
        // Tiles per row of each layer image; it runs after loadMap because tileWidth comes from
        // the file. For example, a 400 px image with 40 px tiles gives 10.
        line_imgLayer0 = Tools.getImage(imgIndex_layer0).getWidth() / tileWidth;
        line_imgLayer1 = Tools.getImage(imgIndex_layer1).getWidth() / tileWidth;
    }

    /**
     * Linear search of mapGroupIndex; returns the slot holding _index, or -1.
     */
    int getMapIndex(int _index) {
        for (int i = 0; i < mapGroupIndex.length; i++) {
            if (mapGroupIndex[i] == _index) {
                return i;
            }
        }
        return -1;
    }

    public void setTile(int layer) {
    	if(GameMidlet.isBeanh){
         int l = mapData[layer].length;
       
            // Flat index of the tile under the top-left of the camera. With 40 px tiles and
            // offsets (120, 80) on a 50-column map: 3 + 2*50 = 103.
            int start = (Tools.setOffX / tileWidth) + (Tools.setOffY / tileHight * mapSize[0]);
            // An 800x480 view plus a margin of four tiles. With 40 px tiles that is 24 columns by
            // 16 rows.
            int cols = (800 / tileWidth) + 4;
            int rows = (480 / tileHight) + 4;
            for (int m = 0; m < rows; m++) {
                for (int i = start + (mapSize[0] * m); i < start + cols + (mapSize[0] * m); i++) {
                    // Cells outside the layer array are skipped, so a camera near the map edges
                    // can't index out of range.
                    if (i >= mapData[layer].length) continue;
                    if (i < 0) continue;
                    getIndex(layer, i);
                    x = (i % mapSize[0]) * tileWidth;
                    y = (i / mapSize[0]) * tileHight;
                    if (mapData[layer][i] != -1) {
                        drawZhuangshiTile(x, y, mapData[layer][i], layer, i);
                    }
                }
            }
            
    	}
        
        // Items and the rock sway are updated even when the tile layer isn't drawn.
        drawJinbi();
        rock();
    }
        
    
/**
 * Moves rockX back and forth. It counts up to 20 while isRock is set, then counts down to 0 and
 * sets isRock again, so the swing is 0..20. From the start state (0, false) the first call goes to
 * -1 and turns isRock on.
 */
public void rock(){
    if (rockX < 20&&isRock) {
        rockX++;
    }else{
        isRock = false;
        rockX--;
        if (rockX < 1) {
            isRock = true;
        }
    }
}

    /**
     * Draws one tile or item of the given image type and sets its hit box size (w, h). It then
     * tests that box against roles[1..] and against GameEngine.role, passing each hit to rolesHit.
     * For the animated types IMG_S27 and IMG_S28, w and h stay 0.
     */
    void drawZhuangshiTile(int _x, int _y, int index, int point, int i) {    // 单个瓷砖
    			 int w = 0, h = 0;
    			int offsetX=0,offsetY=0;
    			 switch (index) {
    			case PAK_IMAGES.IMG_S21:
    				if (tileHight+_y+offsetY>Tools.setOffY-700&&tileHight+_y+offsetY<Tools.setOffY-680) {
    					if ((GameEngine.rnd.nextInt()>>>1)%100>50) {
							isD = false;
						}else{
							isD = true;
						}
					}
    				
        			isD = false;
        			w = 50;
        			h = 50;
				break;
				// Types IMG_S1, IMG_S2 and IMG_S3 are drawn 20 px lower and take part in no hit test.
				case PAK_IMAGES.IMG_S1:
					offsetY=20;
					GameDraw.add_Image(index, _x+offsetX, tileHight+_y+offsetY, 1,(byte)0, 16);
					break;
				case PAK_IMAGES.IMG_S2:
					offsetY=20;
					GameDraw.add_Image(index, _x+offsetX, tileHight+_y+offsetY, 1,(byte)0, 16);
					break;	
				case PAK_IMAGES.IMG_S3:
					offsetY=20;
					GameDraw.add_Image(index, _x+offsetX, tileHight+_y+offsetY, 1,(byte)0, 16);
					break;	
				case PAK_IMAGES.IMG_S16:       
				case PAK_IMAGES.IMG_S17:
				case PAK_IMAGES.IMG_S18:
				case PAK_IMAGES.IMG_S19:
				case PAK_IMAGES.IMG_S20:
				    w = 60;
		            h = 60;
					// rockX is added to x, so these types sway sideways in step with rock().
					GameDraw.add_Image(index, _x+offsetX +rockX, tileHight+_y+offsetY, 1,(byte)0, 20);
     		        break;	
				case PAK_IMAGES.IMG_S28:
					byte[] fourFrames = { 0, 1, 2, 3 };
			        // Four 40 px frames, one step every two game ticks. The cell index shifts the
			        // phase of neighbouring cells. For gameTime 10 and i 3: 13/2 = 6, 6 % 4 = 2,
			        // so the source x is 80.
			        curIndex = fourFrames[(MyGameCanvas.gameTime + i) / 2 % fourFrames.length];
				    GameDraw.add_Image(index, xx+(_x+offsetX), yy+(tileHight+_y+offsetY), curIndex * 40, 0, 40, 40, 1 , 0,20);
					break;
				case PAK_IMAGES.IMG_S12:	
				case PAK_IMAGES.IMG_S13:	
				case PAK_IMAGES.IMG_S14:	
				case PAK_IMAGES.IMG_S15:	
				case PAK_IMAGES.IMG_S10:
				case PAK_IMAGES.IMG_S11:
				case PAK_IMAGES.IMG_S4:	
				case PAK_IMAGES.IMG_S5:	
				case PAK_IMAGES.IMG_S6:	
				case PAK_IMAGES.IMG_S7:	
				case PAK_IMAGES.IMG_S8:	
				case PAK_IMAGES.IMG_S9:	
		            w = 40;
		            h = 40;
					GameDraw.add_Image(index, _x+offsetX, tileHight+_y+offsetY, 1,(byte)0, 20);
					break;	
				case PAK_IMAGES.IMG_S27:
	                byte[] sixFrames = { 0, 1, 2, 3,4,5 };
	                // Same timing with six frames. Frames are still spaced 40 px apart, but each
	                // one is cut to 38x39.
	                curIndex = sixFrames[(MyGameCanvas.gameTime + i) / 2 % sixFrames.length];

					GameDraw.add_Image(index, xx+(_x+offsetX), yy+(tileHight+_y+offsetY), curIndex * 40, 0, 38, 39, 1 , 0,20);
					break;
    			case PAK_IMAGES.IMG_S29://王
    				w = 130;
    	            h = 150;
					GameDraw.add_Image(index, _x+offsetX, tileHight+_y+offsetY, 1,(byte)0, 20);
					break;
				default:
					w = 40;
		            h = 40;
		            offsetY=20;
					GameDraw.add_Image(index, _x+offsetX, tileHight+_y+offsetY, 1,(byte)0, 17);
					break;
				}
				// The loop starts at 1, so roles[0] is never tested here. The player role is
				// checked inside the same loop, once for each other role.
				for (int j = 1; j < GameEngine.roles.length; j++) {
					if (index!=PAK_IMAGES.IMG_S1&&index!=PAK_IMAGES.IMG_S2&&index!=PAK_IMAGES.IMG_S3) {
						if (GameHit.hit2(GameEngine.roles[j], _x+offsetX, tileHight+_y+offsetY, w, h)) {
							if (jinbiData[i][2]!=-1) {
								// Setting slot 2 to -1 removes the item, so drawJinbi stops
								// drawing it and it cannot be hit again. IMG_S28 is never
								// removed. Roles in status 102 leave the item in place.
								if (GameEngine.roles[j].curStatus!=102&&index!=PAK_IMAGES.IMG_S28) {//可以破坏的
									jinbiData[i][2] = -1;
								}
								// A hit on IMG_S29 records its top-left corner in
								// GameRole.WangX/WangY before rolesHit runs.
								if (index==PAK_IMAGES.IMG_S29) {
							    	GameRole.WangX = _x+offsetX;
						    		GameRole.WangY = tileHight+_y+offsetY;
								}
								GameEngine.roles[j].rolesHit(GameEngine.roles[j],index, i,j,xx+_x+offsetX,tileHight+_y+offsetY+yy);
							}
						}
						
						if (index!=PAK_IMAGES.IMG_S1&&index!=PAK_IMAGES.IMG_S2&&index!=PAK_IMAGES.IMG_S3) {
							if (GameHit.hit2(GameEngine.role, _x+offsetX, tileHight+_y+offsetY, w, h)) {
								if (jinbiData[i][2]!=-1) {
									// A hit by the player removes the item whatever its status is,
									// except for IMG_S28.
									if (index!=PAK_IMAGES.IMG_S28) {
										jinbiData[i][2] = -1;
									}
									if (index==PAK_IMAGES.IMG_S29) {
								    	GameRole.WangX = _x+offsetX;
							    		GameRole.WangY = tileHight+_y+offsetY;
									}
									GameEngine.role.rolesHit(GameEngine.role,index, i,j,xx+_x+offsetX,tileHight+_y+offsetY+yy);
								}
							}	
						}
					}	
				}
            }
    
    /**
     * Property codes compared by getProp. Each value from -1 to 4 maps to itself, and any other
     * stored value counts as TILE_全部通过.
     */
    public static final byte TILE_0全部阻挡      = 0;
    public static final byte TILE_1左右通过和下方通过 = 1;
    public static final byte TILE_2上斜坡 = 2;
    public static final byte TILE_3下斜坡 = 3;
    public static final byte TILE_4斜坡下一块 = 4;
    public static final byte TILE_全部通过     = -1;
  

    /**
     * Thing id 0, or an id missing from mapThings, gives -1, meaning no image. Otherwise the id's
     * row gives the number that getImageName resolves.
     */
    int getThingImageIndex(int thingId) {
        if (thingId == 0) {
            return -1;
        }
        for (int i = 0; i < mapThings.length; i++) {
            if (mapThings[i][0] == thingId) {
                return getImageName(mapThings[i][1]);
            }
        }
        return -1;
    }
    
    
    /**
     * Builds "s" plus the number and compares it with each PAK_IMAGES.FILESNAME entry minus its
     * last four characters. For example, 12 matches the entry whose name without that suffix is
     * "s12". Returns that entry's index, or -1.
     */
    int getImageName(int _index) {
        String name = "s" + _index;
        for (int i = 0; i < PAK_IMAGES.FILESNAME.length; i++) {
            if (name.equals(PAK_IMAGES.FILESNAME[i].substring(0, PAK_IMAGES.FILESNAME[i].length() - 4))) {
                return i;
            }
        }
        return -1;
    }
    
    
    /**
     * Converts a pixel point to a flat tile index. Only the flat index is range-checked, so an x
     * past the right edge lands in the next row; inMapData checks each axis. Java division
     * truncates toward zero, so x from -39 to -1 still maps to column 0.
     */
    int getMapIndex(int _x, int _y) {
        _x /= tileWidth;
        _y /= tileHight;
        int index = (mapSize[0] * _y) + _x;
        if ((index < 0) || (index >= (mapSize[0] * mapSize[1]))) {
            return -1;
        }
        return index;
    }

    /**
     * Returns the layer value at a pixel point, or -1 when the column or row is outside the map.
     */
    public short inMapData(int point, int _x, int _y) {
        _x /= tileWidth;
        _y /= tileHight;
        if (_x < 0 || _x >= mapSize[0])
            return -1;
        if (_y < 0 || _y >= mapSize[1])
            return -1;
        int index = (mapSize[0] * _y) + _x;
        return mapData[point][index];

    }
    
    
    
    /**
     * Reads a byte as unsigned; -1 becomes 255 and 100 stays 100.
     */
    static int bToi(byte b) {
        int i;
        i = b;
        if (i < 0) {
            i = (i + 256);
        }
        return i;
    }
    
    /**
     * Opens "mapdata/" plus the name from the app assets. If opening fails, the trace is printed
     * and the wrapper holds a null stream. The first read in loadMap then throws, and its catch
     * handles it.
     */
    static final DataInputStream getDataInputStream_mapData(String fileName) {
        InputStream is = null;
        AssetManager asset = MyGameView.context.getResources().getAssets();
        try {
            is = asset.open("mapdata/" + fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DataInputStream(is);
    }

    public void loadMap(String file) {
        DataInputStream dis = null;
        try {
            mapData = null;
            dis = getDataInputStream_mapData(file);
            // File layout: rows (short), columns (short), tile height (byte), tile width (byte),
            // rows*columns shorts for layer 0, the same count for layer 1, then a thing count
            // (short) followed by four shorts per thing. Example: 20 rows, 50 columns and 40 px
            // tiles give mapSize {50, 20}, 1000 cells and 2000x800 px.
            mapHight = dis.readShort();
            mapWidth = dis.readShort();
            tileHight = dis.readByte();
            tileWidth = dis.readByte();
            mapSize[1] = mapHight;
            mapSize[0] = mapWidth;
            mapHight *= tileHight;
            mapWidth *= tileWidth;
            int size = mapSize[0] * mapSize[1];
            mapData = new short[2][size];
            propData = new short[size];
            for (int i = 0; i < propData.length; i++) {
                propData[i] = -1;
            }
            for (int i = 0; i < mapData[0].length; i++) {
                mapData[0][i] = dis.readShort();
            }
            for (int i = 0; i < mapData[1].length; i++) {
                mapData[1][i] = dis.readShort();
            }
            mapThings = new short[dis.readShort()][4];
            for (int i = 0; i < mapThings.length; i++) {
                mapThings[i][0] = dis.readShort();
                mapThings[i][1] = dis.readShort();
                mapThings[i][2] = dis.readShort();
                mapThings[i][3] = dis.readShort();
            }
            // layer 1 holds thing ids; turn them into image indexes
            for (int i = 0; i < mapData[1].length; i++) {
                mapData[1][i] = (short) getThingImageIndex(mapData[1][i]);
            }
            jinbiData = new int[mapData[0].length][10];
            for (int i = 0; i < jinbiData.length; i++) {
                // Cell pixel position; with 50 columns and 40 px tiles, cell 53 is at (120, 40).
                jinbiData[i][0] = i % mapSize[0] * tileWidth;
                jinbiData[i][1] = i / mapSize[0] * tileHight;
                if (mapData[0][i] == -1) {
                    jinbiData[i][2] = -1;
                } else {
                    jinbiData[i][2] = getThingImageIndex(mapData[0][i]);
                    if (jinbiData[i][2] == PAK_IMAGES.IMG_S4 || jinbiData[i][2] == PAK_IMAGES.IMG_S5 || jinbiData[i][2] == PAK_IMAGES.IMG_S6
                            || jinbiData[i][2] == PAK_IMAGES.IMG_S7 || jinbiData[i][2] == PAK_IMAGES.IMG_S8 || jinbiData[i][2] == PAK_IMAGES.IMG_S9
                            || jinbiData[i][2] == PAK_IMAGES.IMG_S10 || jinbiData[i][2] == PAK_IMAGES.IMG_S12 || jinbiData[i][2] == PAK_IMAGES.IMG_S15
                            || jinbiData[i][2] == PAK_IMAGES.IMG_S7) {
                        rankCount++;
                    }
                }
            }
            // Resets the collect ratio for the new map.
            GameEngine.countRankX = rankCount;
            GameEngine.chiRankX = 0.0F;
            // Without GameMidlet.isBeanh the tile layers are dropped once jinbiData is built. Then
            // setTile draws only the items, and the movement queries give their no-map answers.
            if (!GameMidlet.isBeanh) {
                mapData = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("load map error");
        } finally {
            try {
                // Swallows failures from close, including the null stream left by a failed open.
                dis.close();
            } catch (Exception e) {
            }
        }
    }

/**
 * Returns -1 if i is already in the vector, otherwise i. Every element must be an Integer.
 */
static int isHave(Vector odatas, int i) {
    for (int j = 0; j < odatas.size(); j++) {
        int h = ((Integer)odatas.elementAt(j)).intValue();
        if (h == i) {
            return -1;
        }
    }
    return i;
}

/**
 * Draws every cell's item that is still present. This happens whether it is on screen or not,
 * because each draw also runs the hit test.
 */
void drawJinbi() {
    for (int i = 0; i < jinbiData.length; i++) {
        if (jinbiData[i][2] != -1){
            drawZhuangshiTile(jinbiData[i][0], jinbiData[i][1], jinbiData[i][2], 0, i);            
        }
    }
}

short getIndex(int layer, int i) {
    return mapData[layer][i];
}

/**
 * Reads flip bits from the tile value. 0x300 is tested first because a value with both bits set
 * would also match the single-bit tests. Example: 0x205 has only 0x200 set, giving 1.
 */
byte getTrans(int layer, int index) {
    byte trans;
    if ((mapData[layer][index] & 0x300) == 0x300) {
        trans = 3;
    } else if ((mapData[layer][index] & 0x200) == 0x200) {
        trans = 1;
    } else if ((mapData[layer][index] & 0x100) == 0x100) {
        trans = 2;
    } else {
        trans = 0;
    }
    return trans;
}

/**
 * 
 * @param _index
 *            地图数据位置 Index
 * @param _tileprop
 *            地图数据属性
 * @return boolean true -- 属性相同 false -- 属性不同
 */
boolean getProp(int _index, int _tileprop) {
   // Values outside -1..4 collapse to TILE_全部通过. For example, a stored 7 becomes -1 and equals
   // TILE_全部通过.
   short index = propData[_index];
    
    switch (index) {
    case -1:
        index = TILE_全部通过;
        break;
    case 0:
        index = TILE_0全部阻挡;
        break;
    case 1:
        index = TILE_1左右通过和下方通过;
        break;
    case 2:
        index = TILE_2上斜坡;
        break;
    case 3:
        index = TILE_3下斜坡;
        break;
    case 4:
        index = TILE_4斜坡下一块;
        break;
    default:
        index = TILE_全部通过;
        break;
    }

    if (index == _tileprop) {
        return true;
    } else
        return false;

}

/**
 * Returns false only for a TILE_0全部阻挡 cell. A missing map or a point off the map gives true.
 */
public boolean canRun(int x, int y) {
    if(mapData==null){
        return true;
    }
    if (mapData != null) {
        int i = getMapIndex(x, y);
        if (i == -1) {
            return true;
        }
        if (propData[i] == -1) return true;
        if (getProp(i, TILE_2上斜坡)||getProp(i, TILE_4斜坡下一块)) return true;
        if (getProp(i, TILE_3下斜坡) || getProp(i, TILE_1左右通过和下方通过)||getProp(i, TILE_全部通过)) return true;
        return false;
    }
    return true;
}

/**
 * True only on a TILE_3下斜坡 cell. A missing map or a point off the map gives false.
 */
public boolean canSlant_RIGHT(int x, int y) {
    if(mapData==null){
        return false;
    }
    if (mapData != null) {
        int i = getMapIndex(x, y);
        if (i == -1) {
            return false;
        }
        if (getProp(i, TILE_3下斜坡)) {
            return true;
        }
    }
    return false;
}

/**
 * True only on a TILE_2上斜坡 cell. A missing map or a point off the map gives false.
 */
public boolean canSlant_LEFT(int x, int y) {
    if(mapData==null){
        return false;
    }
    if (mapData != null) {
        int i = getMapIndex(x, y);
        if (i == -1) {
            return false;
        }
        if (getProp(i, TILE_2上斜坡)) {
            return true;
        }
    }
    return false;

}

/**
 * True only on a TILE_4斜坡下一块 cell. A missing map or a point off the map gives false.
 */
public final boolean isLadder(int x, int y) {
    if(mapData==null){
        return false;
    }
    if (mapData != null) {
        int i = getMapIndex(x, y);
        if (i == -1) {
            return false;
        }
        if (getProp(i, TILE_4斜坡下一块)) {
            return true;
        }
    }
    return false;
}

/**
 * Same test as canRun, except that a point off the map blocks. A missing map still gives true.
 */
public boolean canUp(int x, int y) {
    if(mapData==null){
        return true;
    }
    if (mapData != null) {
        int i = getMapIndex(x, y);
        if (i == -1) {
            return false;
        }
        if (propData[i] == -1) return true;
        if (getProp(i, TILE_2上斜坡)||getProp(i, TILE_4斜坡下一块)) return true;
        if (getProp(i, TILE_3下斜坡) || getProp(i, TILE_1左右通过和下方通过)||getProp(i, TILE_全部通过)) return true;
        return false;
    }
    return true;

}

/**
 * Falling is blocked by TILE_0全部阻挡, TILE_1左右通过和下方通过 and TILE_4斜坡下一块 cells. Every other value, a
 * point off the map or a missing map gives true.
 */
public final boolean canFall(int x, int y) {
    if(mapData==null){
        return true;
    }
    if (mapData != null) {
        int i = getMapIndex(x, y);
        if (i == -1) {
            return true;
            }
        if (propData[i] == -1) return true;
        if (getProp(i, TILE_2上斜坡)) return true;
        if (getProp(i, TILE_3下斜坡)) return true;
        if (getProp(i, TILE_全部通过)) return true;

        return false;  
    }
    return true;
} 

}
