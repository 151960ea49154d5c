/*
 * Declares one blocking request for persona info, which ServiceLocator.getPersona serves from its
 * cached client.
 */
package unnamed;

public interface PersonaService extends Service2 {
  PersonaInfo getPersonaInfo() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;
}
