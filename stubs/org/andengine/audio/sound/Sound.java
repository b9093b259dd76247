// Stand-in for AndEngine (GLES2 API), which no registry here serves: a short sound with its play
// state.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
}
