/*
 * Marker type shared by the action parameter enums; their toString value is the JSON key that
 * SceneAction.parse reads.
 */
package jp.quatenex.line.androig.model;

public interface ParamKey
{
}
