/*
 * A picture card that, with the other cards sharing its array, forms a one-at-a-time carousel. A
 * tap on a resting card slides it to the centre, enlarges it and plays its sound, and sends any
 * other centred card away. A tap on the centred card sends it off and centres the next one. Cards
 * reach each other only through the shared array and their own index, and the touched flag marks
 * the centred card.
 */
package tr.com.aldato.alper.ilkkelimelerim.scenes;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AlphabetSprites extends Sprite {

    private int         mIndex;
    private boolean     touched = false;
    private AlphabetSprites[]   mSprites;
    private Sound       mSound;

    /**
     * Start position: moveToCenter always slides from here, not from the current position, and
     * moveBack restores mY.
     */
    private float      mX;
    private float      mY;
    /**
     * Scale reached at the centre, such as 1.2 for the colour cards; moveBack scales from it back
     * to 1.
     */
    private float      mScaleRatio;

    private SequenceEntityModifier backEntityModifier;
    private SequenceEntityModifier centerEntityModifier;

    public AlphabetSprites(float pX, float pY,
            ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
            AlphabetSprites[] pSprites, int pIndex, Sound pSound, float pScaleRatio) { 

        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.mIndex = pIndex;
        this.mSprites = pSprites;
        this.mSound = pSound;
        this.mX = pX; 
        this.mY = pY;
        this.mScaleRatio = pScaleRatio;

    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
            float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            if (touched) {
                moveBack();
                // The next card is centred, wrapping from the last to the first: with 12 cards,
                // index 11 passes the turn to index 0.
                if (mIndex != mSprites.length - 1)
                    mSprites[mIndex + 1].moveToCenter();
                else
                    mSprites[0].moveToCenter();
            } else {
                moveToCenter();
                for (int i = 0; i < mSprites.length; i++) {
                    // Sending away every other touched card keeps at most one card centred.
                    if (i != mIndex && mSprites[i].isTouched()) {
                        mSprites[i].moveBack();
                    }
                }
            }
            return true;
        }
        else
            return false;
    }

    public void moveToCenter(){
        // Stops a return that is still running, so two animations do not drive the sprite at once.
        unregisterEntityModifier(backEntityModifier);
        // Centres the card in an 800 by 480 area: a 200-wide card ends at x 300.
        MoveModifier m = new MoveModifier(0.3f, this.mX, (800 - this.getWidth())/2, 
                mY, (480-this.getHeight())/2);
        ScaleModifier s = new ScaleModifier(0.1f, 1, this.mScaleRatio);
        centerEntityModifier = new SequenceEntityModifier(m,s);
        registerEntityModifier(centerEntityModifier);
        touched = true;
        mSound.play();
    }

    public void moveBack(){
        unregisterEntityModifier(centerEntityModifier);
        MoveModifier m = new MoveModifier(0.3f, this.getX(), -400, 
                this.getY(), this.mY);
        ScaleModifier s = new ScaleModifier(0.1f, this.mScaleRatio, 1);
        backEntityModifier = new SequenceEntityModifier(s,m);
        registerEntityModifier(backEntityModifier);
        touched = false;
        mSound.stop();
    }

    public boolean isTouched() {
        return touched;
    }

    public void setTouched(boolean touched) {
        this.touched = touched;
    }


}
