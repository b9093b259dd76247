// Stand-in for AndEngine (GLES2 API), which no registry here serves: the engine's sound manager,
// here only a handle that the factory asks for.
package org.andengine.audio.sound;

public class SoundManager {
}
