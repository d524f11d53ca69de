// Stand-in for LWUIT's BorderLayout; lcdui lays a form out itself.
public class bp {
}
