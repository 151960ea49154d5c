/*
 * Measures drag distance along one axis, both or neither, and maps a distance back to a
 * coordinate. Each constant scales the delta by its unit vector, so a drag toward LEFT or TOP
 * counts as positive. computeDistance stores the raw delta in the constant itself, and offsetX and
 * offsetY for ALL read it. They must therefore follow computeDistance on ALL, and because
 * constants are shared, interleaved callers overwrite each other's delta.
 */
package jp.quatenex.line.androig.freecall.view;

public enum EdgeDirection
{
  RIGHT(1.0F, 0.0F),
  LEFT(-1.0F, 0.0F),
  BOTTOM(0.0F, 1.0F),
  TOP(0.0F, -1.0F),
  ALL(1.0F, 1.0F),
  NONE(0.0F, 0.0F);

  private final float unitX;
  private final float unitY;
  private float deltaX = 0.0F;
  private float deltaY = 0.0F;

  private EdgeDirection(float unitX, float unitY)
  {
    this.unitX = unitX;
    this.unitY = unitY;
  }

  public final float computeDistance(float originX, float originY, float destinationX, float destinationY)
  {
    this.deltaX = (destinationX - originX);
    this.deltaY = (destinationY - originY);
    float newDeltaX = this.deltaX * this.unitX;
    float newDeltaY = this.deltaY * this.unitY;
    float result;
    // From (0,0) to (3,4), ALL gives 5 and RIGHT gives 3, while LEFT gives -3 for the same drag.
    // One-axis results keep their sign.
    if ((newDeltaX != 0.0F) && (newDeltaY != 0.0F))
      result = (float)Math.sqrt(newDeltaX * newDeltaX + newDeltaY * newDeltaY);
    else
      result = newDeltaX + newDeltaY;
    return result;
  }

  // For ALL, projects the distance onto the x axis along the last computed delta.
  public final float offsetX(float currentX, float distance)
  {
    float result;
    if (this == ALL) {
      if (distance != 0.0F) {
        // After the (3,4) drag with distance 5, slopInverse is 25/9, so x moves by 3. A zero
        // deltaX makes the ratio infinite and the x move 0. The sign of the move comes from
        // deltaX, not from distance.
        double slopInverse = Math.pow(this.deltaY / this.deltaX, 2.0D) + 1.0D;
        distance = (float)Math.sqrt(Math.pow(distance, 2.0D) / slopInverse);
        if (this.deltaX < 0.0F)
          distance = currentX - distance;
        else
          distance += currentX;
        result = distance;
      } else {
        result = currentX;
      }

    }
    else
    {
      // Single-axis constants move along their unit, so LEFT with distance 3 subtracts 3, and NONE
      // never moves.
      result = currentX + this.unitX * distance;
    }
    return result;
  }

  // For ALL, projects the distance onto the y axis along the last computed delta.
  public final float offsetY(float currentY, float distance)
  {
    float result;
    if (this == ALL) {
      if (distance != 0.0F) {
        // This mirrors offsetX: after the (3,4) drag with distance 5, slopInverse is 25/16, so y
        // moves by 4.
        double slopInverse = Math.pow(this.deltaX / this.deltaY, 2.0D) + 1.0D;
        distance = (float)Math.sqrt(Math.pow(distance, 2.0D) / slopInverse);
        if (this.deltaY < 0.0F)
          distance = currentY - distance;
        else
          distance += currentY;
        result = distance;
      } else {
        result = currentY;
      }

    }
    else
    {
      result = currentY + this.unitY * distance;
    }
    return result;
  }
}
