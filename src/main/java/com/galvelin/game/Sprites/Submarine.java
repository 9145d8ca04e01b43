package com.galvelin.game.Sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Player sprite; position is the bottom-left corner in camera units and bounds follow it for
 * overlap tests.
 */
public class Submarine {
    private static final int MOVEMENT = 0;
    private Vector3 position;
    private Vector3 velosity;
    private Texture submarine;
    private Rectangle bounds;
    public static int GRAVITY=-5;


    public Submarine(int x, int y){
        position= new Vector3(x,y,0);
        velosity = new Vector3(0,0,0);
        submarine = new Texture("submarine.png");
        bounds= new Rectangle(x,y,submarine.getWidth(),submarine.getHeight());
        // The collision box is always 225 by 35, whatever the texture size.
        bounds.width = 225;
        bounds.height = 35;
    }
    public Vector3 getPosition(){
        return position;
    }

    public Texture getSubmarine() {
        return submarine;
    }
    /**
     * Velocity is scaled by dt to get this frame's displacement, then by 1/dt back to per-second
     * units. A jump of 150 at dt 0.016 moves 2.4 up. GRAVITY is added once per frame, not per
     * second. A frame of no time, the first after a resume, moves nothing.
     */
    public void update(float dt){
        if (dt == 0)
            return;
        if (position.y>0)
        velosity.add(0, GRAVITY, 0);
        velosity.scl(dt);
        position.add(MOVEMENT*dt,velosity.y,0);

        if(position.y < 46)
            position.y = 46;
        // At the 455 ceiling, gravity becomes -50 until y falls below 420, which pushes the
        // submarine back down.
        if(position.y > 455){
            position.y = 455;
            GRAVITY=-50;
        }
        if(position.y<420){
            GRAVITY=-5;
        }
        velosity.scl(1/dt);
        bounds.setPosition(position.x,position.y);

    }

    public void jump (){
        velosity.y=150;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void dispose() {
        submarine.dispose();
    }

}
