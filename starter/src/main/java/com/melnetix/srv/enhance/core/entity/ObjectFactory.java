/*
 * Serves as the JAXB registry for this package: one no-argument method per bound class returns a
 * new instance, and four annotated methods declare the XML element names. Those element names are
 * "melnetix" and "assets" at top level, and "girl" and "boy" inside Person. A JAXBContext built
 * from this package uses the @XmlElementDecl methods to map element names to classes, so a
 * root-element name becomes known only through its declaration here. Instances from the create
 * methods start empty: their defaults come from their own getters and their lists are created
 * lazily.
 */
package com.melnetix.srv.enhance.core.entity;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * All four QNames use the empty namespace, so the element names are unqualified. Each is built
     * once and reused by the matching wrapper method.
     */
    private final static QName _Melnetix_QNAME = new QName("", "melnetix");
    private final static QName _PersonGirl_QNAME = new QName("", "girl");
    private final static QName _PersonBoy_QNAME = new QName("", "boy");
    private final static QName _Assets_QNAME = new QName("", "assets");


    /**
     * Holds no state, so any number of these factories behave the same.
     */
    public ObjectFactory() {
    }


    /**
     * Each plain factory method is equivalent to calling the constructor. The object has no fields
     * set, so its getters report their defaults until values are assigned.
     */
    public Sso createSso() {
        return new Sso();
    }


    public AjpListener createAjpListener() {
        return new AjpListener();
    }


    public SecurityService createSecurityService() {
        return new SecurityService();
    }


    public HalthttpCondition createHalthttpCondition() {
        return new HalthttpCondition();
    }


    public JmsService createJmsService() {
        return new JmsService();
    }


    public AdapterAdminobjectResource createAdapterAdminobjectResource() {
        return new AdapterAdminobjectResource();
    }


    public WebappModules createWebappModules() {
        return new WebappModules();
    }


    public Person createPerson() {
        return new Person();
    }


    public WebContainer createWebContainer() {
        return new WebContainer();
    }


    public Contents createContents() {
        return new Contents();
    }


    public JmsConnectionFactory createJmsConnectionFactory() {
        return new JmsConnectionFactory();
    }


    public Item createItem() {
        return new Item();
    }


    public AsyncLoggerConfig createAsyncLoggerConfig() {
        return new AsyncLoggerConfig();
    }


    public Folder createFolder() {
        return new Folder();
    }


    public MonitorConfig createMonitorConfig() {
        return new MonitorConfig();
    }


    public JmxService createJmxService() {
        return new JmxService();
    }


    public MemoryCondition createMemoryCondition() {
        return new MemoryCondition();
    }


    public JdbcCondition createJdbcCondition() {
        return new JdbcCondition();
    }


    public EjbApp createEjbApp() {
        return new EjbApp();
    }


    public WebApp createWebApp() {
        return new WebApp();
    }


    public AutoDeploy createAutoDeploy() {
        return new AutoDeploy();
    }


    public SnapshotTimeClear createSnapshotTimeClear() {
        return new SnapshotTimeClear();
    }


    public Snapshot createSnapshot() {
        return new Snapshot();
    }


    public AuthRealm createAuthRealm() {
        return new AuthRealm();
    }


    public JmsAdapter createJmsAdapter() {
        return new JmsAdapter();
    }


    public ModuleLogLevels createModuleLogLevels() {
        return new ModuleLogLevels();
    }


    public Advance createAdvance() {
        return new Advance();
    }


    public SecurityMap createSecurityMap() {
        return new SecurityMap();
    }


    public Ssl createSsl() {
        return new Ssl();
    }


    public Remote createRemote() {
        return new Remote();
    }


    public Stateless createStateless() {
        return new Stateless();
    }


    public AutoSnapshot createAutoSnapshot() {
        return new AutoSnapshot();
    }


    public Order createOrder() {
        return new Order();
    }


    public JDBCConnectionPool createJDBCConnectionPool() {
        return new JDBCConnectionPool();
    }


    public Protocol createProtocol() {
        return new Protocol();
    }


    public JCAConnectionPool createJCAConnectionPool() {
        return new JCAConnectionPool();
    }


    public EjbContainer createEjbContainer() {
        return new EjbContainer();
    }


    public TransactionService createTransactionService() {
        return new TransactionService();
    }


    public AccessLog createAccessLog() {
        return new AccessLog();
    }


    public Child createChild() {
        return new Child();
    }


    public ConnectorApp createConnectorApp() {
        return new ConnectorApp();
    }


    public RemoteFilter createRemoteFilter() {
        return new RemoteFilter();
    }


    public Singleton createSingleton() {
        return new Singleton();
    }


    public SnapshotSizeClear createSnapshotSizeClear() {
        return new SnapshotSizeClear();
    }


    public Apps createApps() {
        return new Apps();
    }


    public GcCondition createGcCondition() {
        return new GcCondition();
    }


    /**
     * Overloads the annotated createMelnetix(Melnetix) below: this one only builds the object, and
     * the other wraps it with the melnetix element name for marshalling.
     */
    public Melnetix createMelnetix() {
        return new Melnetix();
    }


    public CpuCondition createCpuCondition() {
        return new CpuCondition();
    }


    public JmsDestination createJmsDestination() {
        return new JmsDestination();
    }


    public Server createServer() {
        return new Server();
    }


    public ForTest createForTest() {
        return new ForTest();
    }


    public EarApp createEarApp() {
        return new EarApp();
    }


    public LogService createLogService() {
        return new LogService();
    }


    public HttpOptions createHttpOptions() {
        return new HttpOptions();
    }


    public HttpListener createHttpListener() {
        return new HttpListener();
    }


    public JAVAMail createJAVAMail() {
        return new JAVAMail();
    }


    public Mdb createMdb() {
        return new Mdb();
    }


    public JCAThreadPool createJCAThreadPool() {
        return new JCAThreadPool();
    }


    public MonitorService createMonitorService() {
        return new MonitorService();
    }


    public Stateful createStateful() {
        return new Stateful();
    }


    public VirtualHost createVirtualHost() {
        return new VirtualHost();
    }


    /**
     * Property is the element type behind the lazy property lists held by many classes in this
     * package.
     */
    public Property createProperty() {
        return new Property();
    }


    public BackendPrincipal createBackendPrincipal() {
        return new BackendPrincipal();
    }


    public AjpOptions createAjpOptions() {
        return new AjpOptions();
    }


    public HotDeploy createHotDeploy() {
        return new HotDeploy();
    }


    /**
     * Declares "melnetix" as a global element, so documents rooted at <melnetix> can be unmarshalled
     * into Melnetix. A null scope makes it global.
     */
    @XmlElementDecl(namespace = "", name = "melnetix")
    public JAXBElement<Melnetix> createMelnetix(Melnetix value) {
        return new JAXBElement<Melnetix>(_Melnetix_QNAME, Melnetix.class, null, value);
    }


    /**
     * Scope Person.class means "girl" is recognized only as a child in Person's content, not as a
     * document root. Its value type is Child.
     */
    @XmlElementDecl(namespace = "", name = "girl", scope = Person.class)
    public JAXBElement<Child> createPersonGirl(Child value) {
        // girl and boy share the Child type, so the QName inside the JAXBElement is what tells
        // them apart on output.
        return new JAXBElement<Child>(_PersonGirl_QNAME, Child.class, Person.class, value);
    }


    @XmlElementDecl(namespace = "", name = "boy", scope = Person.class)
    public JAXBElement<Child> createPersonBoy(Child value) {
        return new JAXBElement<Child>(_PersonBoy_QNAME, Child.class, Person.class, value);
    }


    /**
     * JAXB takes the element name from the annotation, so "assets" is declared here even though
     * the method is named createAsserts.
     */
    @XmlElementDecl(namespace = "", name = "assets")
    public JAXBElement<Assets> createAsserts(Assets value) {
        // A null scope makes "assets" a global element, like "melnetix" and unlike the
        // Person-scoped pair.
        return new JAXBElement<Assets>(_Assets_QNAME, Assets.class, null, value);
    }

}
