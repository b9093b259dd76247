// Stand-in for AndEngine (GLES2 API), which no registry here serves: what a modifier changes on
// an entity.
package org.andengine.entity;

public interface IEntity {
	void setPosition(float pX, float pY);

	void setY(float pY);

	void setScale(float pScale);
}
